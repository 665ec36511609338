/*
 * Declares the typed binding base for the frag_home layout, which exposes no views beyond the root
 * held by ViewDataBinding.
 */
package com.example.society.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.frag_home. */
public abstract class FragHomeBinding extends ViewDataBinding {
  protected FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
