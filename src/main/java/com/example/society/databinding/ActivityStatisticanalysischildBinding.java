/*
 * Holds typed references for activity_statisticanalysischild: the ly LinearLayout, a RecyclerView,
 * a ScrollSwipeLayout and the included title bar's binding, all set once by a subclass
 * constructor.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.ScrollSwipeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_statisticanalysischild. */
public abstract class ActivityStatisticanalysischildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollSwipeLayout swipeLayout;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  protected ActivityStatisticanalysischildBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ly, RecyclerView recyclerView, ScrollSwipeLayout swipeLayout, ActionbarOneBinding titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ly = ly;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.titleBarLayout = titleBarLayout;
    // Makes this binding the container of the title bar binding, so the included binding's rebind
    // requests are forwarded to this binding.
    setContainedBinding(this.titleBarLayout);
  }
}
