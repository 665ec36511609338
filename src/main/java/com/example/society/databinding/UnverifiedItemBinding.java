/*
 * Holds the unverified_item layout's two TextViews, tvIdcard and tvName, as final non-null fields.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.unverified_item. */
public abstract class UnverifiedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvName;

  /**
   * The Impl passes slot 2 as tvIdcard and slot 1 as tvName to fit this parameter order.
   */
  protected UnverifiedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvIdcard, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIdcard = tvIdcard;
    this.tvName = tvName;
  }
}
