/*
 * Exposes eleven views of one list item as final, non-null fields: one ImageView, one
 * LinearLayout, one RecyclerView and eight TextViews. Each field is set once by the constructor
 * and never reassigned, so a holder can cache this object and reuse the same view references on
 * every bind.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.adapter_dynamiclist. */
public abstract class AdapterDynamiclistBinding extends ViewDataBinding {
  @NonNull
  public final TextView expandTextview;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvZhiding;

  /**
   * Parameters follow the alphabetical order of the fields; with eight TextViews among them,
   * swapping two compiles cleanly but wires the wrong view.
   */
  protected AdapterDynamiclistBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView expandTextview, ImageView headIv, LinearLayout ll, TextView nameTv, RecyclerView recyclerView, TextView tvClock, TextView tvInfo, TextView tvLike, TextView tvTime, TextView tvTitleName, TextView tvZhiding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandTextview = expandTextview;
    this.headIv = headIv;
    this.ll = ll;
    this.nameTv = nameTv;
    // This binding does not set an adapter or layout manager on it.
    this.recyclerView = recyclerView;
    this.tvClock = tvClock;
    this.tvInfo = tvInfo;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.tvZhiding = tvZhiding;
  }
}
