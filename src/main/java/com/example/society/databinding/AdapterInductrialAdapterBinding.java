/*
 * Holds five final TextViews of one layout: tvFankui, tvIdcard, tvName, tvTime and tvType. They
 * are set once, in an alphabetical parameter order that does not follow the implementation's slot
 * numbers, so a swapped TextView argument compiles yet lands in the wrong field.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.adapter_inductrial_adapter. */
public abstract class AdapterInductrialAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFankui;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  protected AdapterInductrialAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFankui, TextView tvIdcard, TextView tvName, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFankui = tvFankui;
    this.tvIdcard = tvIdcard;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }
}
