/*
 * Exposes five text views of a statistics row as final fields, each stored once. The subclass
 * constructor passes them in the parameter order below, which is alphabetical by field name rather
 * than the slot order of the id table.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.adapter_tostatistics. */
public abstract class AdapterTostatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewVerified;

  @NonNull
  public final TextView tvPercentageComplete;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvUnverified;

  /**
   * Each argument must already be the view for its matching field, because no lookup happens here.
   */
  protected AdapterTostatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvNewVerified, TextView tvPercentageComplete, TextView tvSun, TextView tvUnverified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNewVerified = tvNewVerified;
    this.tvPercentageComplete = tvPercentageComplete;
    this.tvSun = tvSun;
    this.tvUnverified = tvUnverified;
  }
}
