/*
 * Holds a recycler view and a ScrollSwipeLayout for a consult child page as final fields, each set
 * once by the subclass constructor.
 */
package com.example.society.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.ScrollSwipeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.consult_child. */
public abstract class ConsultChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollSwipeLayout swipeLayout;

  /**
   * recyclerView comes before swipeLayout here, though the subclass maps the swipe layout to slot
   * 1.
   */
  protected ConsultChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ScrollSwipeLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }
}
