/*
 * Holds five text views of a community list header as final fields, each assigned once by the
 * subclass constructor and never reassigned.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.communityf1_header_adapter. */
public abstract class Communityf1HeaderAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFubu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Arguments follow field-name order, so the subclass passes slot 4 as tvFubu and slot 3 as
   * tvType to match it.
   */
  protected Communityf1HeaderAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, TextView tvCancel, TextView tvFubu, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.tvCancel = tvCancel;
    this.tvFubu = tvFubu;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }
}
