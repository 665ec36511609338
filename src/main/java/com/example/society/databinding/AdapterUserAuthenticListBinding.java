/*
 * Keeps four text views of an authentication list row as final fields, which the subclass
 * constructor sets once and which are never reassigned.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.adapter_user_authentic_list. */
public abstract class AdapterUserAuthenticListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow alphabetical field order, so tvIdcard comes first even though its view is
   * slot 2 in the subclass.
   */
  protected AdapterUserAuthenticListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvIdcard, TextView tvName, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIdcard = tvIdcard;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }
}
