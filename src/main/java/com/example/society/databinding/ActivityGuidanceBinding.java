/*
 * Holds typed references to the guidance screen's content text view and its included title bar
 * binding, both set once by the subclass constructor.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_guidance. */
public abstract class ActivityGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvContent;

  protected ActivityGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarOneBinding titleBarLayout, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    // Makes this binding the container of the title bar binding, so the title bar's rebind
    // requests go through it.
    setContainedBinding(this.titleBarLayout);
    this.tvContent = tvContent;
  }
}
