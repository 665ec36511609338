/*
 * Exposes the seven views of the msg_adapter layout, three ImageViews and four TextViews, as final
 * non-null fields.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.msg_adapter. */
public abstract class MsgAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDianzan;

  @NonNull
  public final ImageView imgHeard;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Arguments arrive in alphabetical field order, imgDianzan through tvType, not in layout order.
   * MsgAdapterBindingImpl casts its slots to fit this order, so moving a parameter means changing
   * both classes.
   */
  protected MsgAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgDianzan, ImageView imgHeard, ImageView ivImg, TextView tvContent, TextView tvName, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDianzan = imgDianzan;
    this.imgHeard = imgHeard;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }
}
