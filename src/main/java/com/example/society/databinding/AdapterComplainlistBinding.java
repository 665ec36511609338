/*
 * Declares four TextView fields that a generated subclass looks up and hands to the protected
 * constructor, with the parameters in alphabetical order of the field names. No included layout is
 * present, so nothing is registered as a contained binding.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.adapter_complainlist. */
public abstract class AdapterComplainlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  protected AdapterComplainlistBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAnswer, TextView tvContent, TextView tvNumber, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswer = tvAnswer;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }
}
