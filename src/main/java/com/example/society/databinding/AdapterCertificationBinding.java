/*
 * Declares five TextView fields, taken by the constructor in alphabetical order of their names,
 * which a generated subclass fills with views found in the layout. No included layout is present,
 * so nothing is linked as a contained binding.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.adapter_certification. */
public abstract class AdapterCertificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvTime;

  protected AdapterCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDel, TextView tvIdcard, TextView tvName, TextView tvOperation, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDel = tvDel;
    this.tvIdcard = tvIdcard;
    this.tvName = tvName;
    this.tvOperation = tvOperation;
    this.tvTime = tvTime;
  }
}
