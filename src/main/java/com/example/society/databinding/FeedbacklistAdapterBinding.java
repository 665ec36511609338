/*
 * Holds a feedback row's linear layout and three text views as final fields, each assigned once by
 * the subclass constructor.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.feedbacklist_adapter. */
public abstract class FeedbacklistAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvStatus;

  /**
   * The layout comes first as ll, then the text views in field-name order. The subclass supplies
   * slot 3 for ll.
   */
  protected FeedbacklistAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ll, TextView tvContent, TextView tvReply, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvContent = tvContent;
    this.tvReply = tvReply;
    this.tvStatus = tvStatus;
  }
}
