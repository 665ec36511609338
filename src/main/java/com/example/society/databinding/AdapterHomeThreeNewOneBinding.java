/*
 * Holds a single final LinearLayout, llTongjifenxi, taken from the layout at construction so
 * callers can reach it without searching the view tree.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.adapter_home_three_new_one. */
public abstract class AdapterHomeThreeNewOneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTongjifenxi;

  protected AdapterHomeThreeNewOneBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTongjifenxi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTongjifenxi = llTongjifenxi;
  }
}
