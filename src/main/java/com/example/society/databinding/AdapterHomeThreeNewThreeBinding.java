/*
 * Holds four final LinearLayouts found in one layout: llCanbaoren, llGuanliyuan, llThree and
 * llTongjifenxi. The constructor takes them alphabetically, which differs from the slot order in
 * its implementation; as all four share a type, a swapped argument compiles but stores the wrong
 * view.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.adapter_home_three_new_three. */
public abstract class AdapterHomeThreeNewThreeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCanbaoren;

  @NonNull
  public final LinearLayout llGuanliyuan;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTongjifenxi;

  protected AdapterHomeThreeNewThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCanbaoren, LinearLayout llGuanliyuan, LinearLayout llThree, LinearLayout llTongjifenxi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCanbaoren = llCanbaoren;
    this.llGuanliyuan = llGuanliyuan;
    this.llThree = llThree;
    this.llTongjifenxi = llTongjifenxi;
  }
}
