/*
 * Holds typed references for activity_statistic_analysis, a RecyclerView and the included title
 * bar's binding, all set once by a subclass constructor.
 */
package com.example.society.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_statistic_analysis. */
public abstract class ActivityStatisticAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  protected ActivityStatisticAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ActionbarOneBinding titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBarLayout = titleBarLayout;
    // Attaches the included binding to this one so its pending bindings run during this binding's
    // pass.
    setContainedBinding(this.titleBarLayout);
  }
}
