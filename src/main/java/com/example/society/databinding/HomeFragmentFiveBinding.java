/*
 * Exposes the five id-bearing views of the home_fragment_five layout, an ImageView, a LinearLayout
 * and three TextViews, as final fields set once in the constructor.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.home_fragment_five. */
public abstract class HomeFragmentFiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field order, which is alphabetical by field name and not the order of the
   * ids in the layout.
   */
  protected HomeFragmentFiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, LinearLayout ll, TextView tvMore, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ll = ll;
    this.tvMore = tvMore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
