/*
 * Exposes the home six item layout's ImageView, LinearLayout and TextView as final fields, stored
 * once by the constructor from views found by the subclass.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.item_home_six. */
public abstract class ItemHomeSixBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvName;

  /**
   * Field order is img, ll, tvName, while their slots are 2, 1 and 3.
   */
  protected ItemHomeSixBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, LinearLayout ll, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.ll = ll;
    this.tvName = tvName;
  }
}
