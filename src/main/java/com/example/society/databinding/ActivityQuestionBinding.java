/*
 * Holds the ExpandableListView and the included title bar binding of the question layout. The
 * constructor stores both and registers the title bar as a child binding of this one.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_question. */
public abstract class ActivityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView mainExpandablelistview;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  /**
   * The list view comes before the title bar in this parameter order, even though the title bar
   * occupies the lower slot in the Impl subclass.
   */
  protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView mainExpandablelistview, ActionbarOneBinding titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainExpandablelistview = mainExpandablelistview;
    this.titleBarLayout = titleBarLayout;
    // Links the child binding so its invalidation and pending state pass through this parent.
    setContainedBinding(this.titleBarLayout);
  }
}
