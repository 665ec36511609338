/*
 * Holds two final LinearLayouts, llCanbaoren and llGuanliyuan, from one layout; the constructor
 * order matches the slot numbers its implementation assigns, so slot 1 feeds the first parameter
 * and slot 2 the second.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.adapter_home_three_new_two. */
public abstract class AdapterHomeThreeNewTwoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCanbaoren;

  @NonNull
  public final LinearLayout llGuanliyuan;

  protected AdapterHomeThreeNewTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCanbaoren, LinearLayout llGuanliyuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCanbaoren = llCanbaoren;
    this.llGuanliyuan = llGuanliyuan;
  }
}
