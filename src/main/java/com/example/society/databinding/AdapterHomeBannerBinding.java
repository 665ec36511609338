/*
 * Holds a final, non-null reference to the single ImageView in its layout, set once by the
 * constructor and reused on every access without a view-tree lookup.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.adapter_home_banner. */
public abstract class AdapterHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected AdapterHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
