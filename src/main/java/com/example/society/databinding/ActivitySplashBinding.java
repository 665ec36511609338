/*
 * Holds the single typed reference of the activity_splash layout, a RelativeLayout set once by a
 * subclass constructor; there is no included binding to register.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_splash. */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
  }
}
