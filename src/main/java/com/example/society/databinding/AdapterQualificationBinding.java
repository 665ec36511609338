/*
 * Holds five final TextViews of one item layout: tvDel, tvName and three tvQualification views
 * (Address, Type, Yuanyin). Each is set once by the constructor and never reassigned. Parameters
 * run alphabetically, not in slot order, and as all five are TextViews a swapped argument compiles
 * but stores the wrong view.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.adapter_qualification. */
public abstract class AdapterQualificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQualificationAddress;

  @NonNull
  public final TextView tvQualificationType;

  @NonNull
  public final TextView tvQualificationYuanyin;

  protected AdapterQualificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDel, TextView tvName, TextView tvQualificationAddress, TextView tvQualificationType, TextView tvQualificationYuanyin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvQualificationAddress = tvQualificationAddress;
    this.tvQualificationType = tvQualificationType;
    this.tvQualificationYuanyin = tvQualificationYuanyin;
  }
}
