/*
 * Holds the views of the search community layout: a RecyclerView, a search EditText, a
 * ScrollSwipeLayout, the search TextView and the included title bar binding. The constructor
 * stores each view in its parameter order and registers the title bar binding as a child of this
 * one.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.ScrollSwipeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_search_community. */
public abstract class ActivitySearchCommunityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchTvSearch;

  @NonNull
  public final ScrollSwipeLayout swipeLayout;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * This parameter order does not follow the slot order of the Impl subclass, so callers must
   * match views by position with care.
   */
  protected ActivitySearchCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, EditText searchTvSearch, ScrollSwipeLayout swipeLayout, ActionbarOneBinding titleBarLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchTvSearch = searchTvSearch;
    this.swipeLayout = swipeLayout;
    this.titleBarLayout = titleBarLayout;
    // Links the included binding so invalidation and pending checks pass through this parent.
    setContainedBinding(this.titleBarLayout);
    this.tvSearch = tvSearch;
  }
}
