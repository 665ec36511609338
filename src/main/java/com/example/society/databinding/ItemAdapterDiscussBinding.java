/*
 * Exposes six id-bearing views of the discuss item layout, one ImageView, four TextViews and a
 * nested RecyclerView, as final fields that the constructor stores once; a subclass finds the
 * views and supplies them.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.item_adapter_discuss. */
public abstract class ItemAdapterDiscussBinding extends ViewDataBinding {
  @NonNull
  public final TextView expandTextview;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLikeDiss;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments run in alphabetical field order, so expandTextview comes first even though its id
   * holds slot 4.
   */
  protected ItemAdapterDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView expandTextview, ImageView headIv, TextView nameTv, RecyclerView recyclerView, TextView tvLikeDiss, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandTextview = expandTextview;
    this.headIv = headIv;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.tvLikeDiss = tvLikeDiss;
    this.tvTime = tvTime;
  }
}
