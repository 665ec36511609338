/*
 * Declares the single ImageView field for a one-image layout, supplied by a generated subclass
 * through the protected constructor.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.adapter1_img. */
public abstract class Adapter1ImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  protected Adapter1ImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }
}
