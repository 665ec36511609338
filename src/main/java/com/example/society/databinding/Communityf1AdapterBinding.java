/*
 * Holds the title, address and cancel text views of a community list row as final fields, which
 * the subclass fills once at construction.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.communityf1_adapter. */
public abstract class Communityf1AdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field-name order: address, then tvCancel, then tvTitle.
   */
  protected Communityf1AdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }
}
