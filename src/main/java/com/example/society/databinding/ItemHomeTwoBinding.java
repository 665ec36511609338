/*
 * Exposes the home two item layout's ImageView, LinearLayout and TextView as final fields; the
 * constructor passes the base arguments to ViewDataBinding and stores the three views once.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.item_home_two. */
public abstract class ItemHomeTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llItemTwoZi;

  @NonNull
  public final TextView tvHomeTwo;

  /**
   * Views must be supplied in this order: img, llItemTwoZi, tvHomeTwo.
   */
  protected ItemHomeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, LinearLayout llItemTwoZi, TextView tvHomeTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.llItemTwoZi = llItemTwoZi;
    this.tvHomeTwo = tvHomeTwo;
  }
}
