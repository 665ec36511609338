/*
 * Exposes the two TextViews of the child discuss item layout, content and name, as final fields;
 * the subclass supplies them already found, and the constructor stores them after handing the base
 * arguments to ViewDataBinding.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.item_adapter_discuss_child. */
public abstract class ItemAdapterDiscussChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  protected ItemAdapterDiscussChildBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.name = name;
  }
}
