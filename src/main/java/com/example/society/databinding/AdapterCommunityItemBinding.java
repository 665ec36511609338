/*
 * Declares two TextView fields, an address and a name, which a generated subclass finds in the
 * layout and passes in through the protected constructor; no included layout is involved.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.adapter_community_item. */
public abstract class AdapterCommunityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  protected AdapterCommunityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAddress, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }
}
