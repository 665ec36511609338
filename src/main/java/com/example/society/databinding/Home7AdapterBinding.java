/*
 * A binding type for the home_7_adapter layout with no view fields; its constructor only forwards
 * its arguments to ViewDataBinding.
 */
package com.example.society.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.home_7_adapter. */
public abstract class Home7AdapterBinding extends ViewDataBinding {
  protected Home7AdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
