/*
 * Declares the typed binding base for fragent_communityf2_chlid, holding its RecyclerView and
 * ScrollSwipeLayout as final fields that the generated subclass constructor fills once from the
 * mapped view array.
 */
package com.example.society.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.ScrollSwipeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.fragent_communityf2_chlid. */
public abstract class FragentCommunityf2ChlidBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollSwipeLayout swipeLayout;

  protected FragentCommunityf2ChlidBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ScrollSwipeLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }
}
