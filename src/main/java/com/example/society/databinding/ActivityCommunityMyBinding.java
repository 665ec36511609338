/*
 * Holds typed references to the "my community" screen's views: a RecyclerView, a ScrollSwipeLayout
 * and the included title bar binding. The subclass constructor sets each of them once.
 */
package com.example.society.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.ScrollSwipeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_community_my. */
public abstract class ActivityCommunityMyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollSwipeLayout swipeLayout;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  protected ActivityCommunityMyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ScrollSwipeLayout swipeLayout, ActionbarOneBinding titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.titleBarLayout = titleBarLayout;
    // Makes this binding the container of the title bar binding, so that rebinds of the title bar
    // are driven from here.
    setContainedBinding(this.titleBarLayout);
  }
}
