/*
 * Holds typed references to the community discussion screen's views. These include two included
 * layouts (a title bar and a discussion footer), two RecyclerViews, an image view and several text
 * views. The subclass constructor supplies every reference once, and each is kept in a final,
 * non-null field.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_community_discuss. */
public abstract class ActivityCommunityDiscussBinding extends ViewDataBinding {
  @NonNull
  public final ItemDiscussFooterBinding discussFooter;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  /**
   * The parameters arrive in alphabetical field order, not in the order of the view slots the
   * subclass maps them from.
   */
  protected ActivityCommunityDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemDiscussFooterBinding discussFooter, ImageView headIv, TextView nameTv, RecyclerView recyclerView, RecyclerView rvImg, ActionbarOneBinding titleBarLayout, TextView tvClock, TextView tvContent, TextView tvInfo, TextView tvLike, TextView tvTime, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discussFooter = discussFooter;
    // Registers the footer binding as a child so that its rebind requests go through this binding.
    // The title bar gets the same treatment below.
    setContainedBinding(this.discussFooter);
    this.headIv = headIv;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.rvImg = rvImg;
    this.titleBarLayout = titleBarLayout;
    setContainedBinding(this.titleBarLayout);
    this.tvClock = tvClock;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
  }
}
