/*
 * Holds typed references for activity_versions: the TextViews fuwuxieyi and tvVersion, the
 * LinearLayouts llChangePassword and llZhengce, and the included title bar's binding, each final
 * and set once by a subclass constructor from its matching parameter.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_versions. */
public abstract class ActivityVersionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView fuwuxieyi;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llZhengce;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvVersion;

  protected ActivityVersionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fuwuxieyi, LinearLayout llChangePassword, LinearLayout llZhengce, ActionbarOneBinding titleBarLayout, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuwuxieyi = fuwuxieyi;
    this.llChangePassword = llChangePassword;
    this.llZhengce = llZhengce;
    this.titleBarLayout = titleBarLayout;
    // Makes this binding the container of the title bar binding, after the field is assigned, so
    // the include's rebind requests are forwarded here.
    setContainedBinding(this.titleBarLayout);
    this.tvVersion = tvVersion;
  }
}
