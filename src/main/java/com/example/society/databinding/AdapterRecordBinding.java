/*
 * Holds seven final TextViews of one item layout: tvDel, tvName and five tvQualification views
 * (Address, Idcard, Tme, Type, Yuanyin). They are assigned once in the constructor and stay fixed
 * for the binding's lifetime. The parameter list is alphabetical while the implementation's slot
 * table is not, and since every parameter is a TextView, swapping two still compiles but puts a
 * view in the wrong field.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.adapter_record. */
public abstract class AdapterRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQualificationAddress;

  @NonNull
  public final TextView tvQualificationIdcard;

  @NonNull
  public final TextView tvQualificationTme;

  @NonNull
  public final TextView tvQualificationType;

  @NonNull
  public final TextView tvQualificationYuanyin;

  protected AdapterRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDel, TextView tvName, TextView tvQualificationAddress, TextView tvQualificationIdcard, TextView tvQualificationTme, TextView tvQualificationType, TextView tvQualificationYuanyin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvQualificationAddress = tvQualificationAddress;
    this.tvQualificationIdcard = tvQualificationIdcard;
    this.tvQualificationTme = tvQualificationTme;
    this.tvQualificationType = tvQualificationType;
    this.tvQualificationYuanyin = tvQualificationYuanyin;
  }
}
