/*
 * Keeps a direct reference to the one TextView the layout exposes, so callers use tvName instead
 * of searching the view tree on each bind.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.adapter_dialog_two. */
public abstract class AdapterDialogTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected AdapterDialogTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
