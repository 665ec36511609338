/*
 * Holds the binding of the included actionbar_one title bar, which is the only view the
 * qualification save layout exposes. The constructor links that binding as a child of this one.
 */
package com.example.society.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_qualification_save. */
public abstract class ActivityQualificationSaveBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  protected ActivityQualificationSaveBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarOneBinding titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    // Without this link, the title bar's pending work would not be run or reported through this
    // binding.
    setContainedBinding(this.titleBarLayout);
  }
}
