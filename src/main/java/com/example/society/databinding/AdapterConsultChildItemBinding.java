/*
 * Declares an ImageView and a TextView field for an item layout; a generated subclass finds both
 * views and passes them, image first, through the protected constructor, with no included binding
 * involved.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.adapter_consult_child_item. */
public abstract class AdapterConsultChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shopImg;

  @NonNull
  public final TextView shopTitle;

  protected AdapterConsultChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView shopImg, TextView shopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopImg = shopImg;
    this.shopTitle = shopTitle;
  }
}
