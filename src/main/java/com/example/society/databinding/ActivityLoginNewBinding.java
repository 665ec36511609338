/*
 * Declares an abstract binding for a layout that exposes no views besides the root; the
 * constructor only forwards its arguments to ViewDataBinding.
 */
package com.example.society.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_login_new. */
public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
