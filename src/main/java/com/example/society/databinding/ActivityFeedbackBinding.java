/*
 * Holds typed references to the feedback screen's text input, its submit text view and the
 * included title bar binding. The subclass constructor sets each of them once.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_feedback. */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText edFeedback;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edFeedback, ActionbarOneBinding titleBarLayout, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edFeedback = edFeedback;
    this.titleBarLayout = titleBarLayout;
    // Registers the title bar binding as a child of this one, so that its rebinds are routed
    // through this binding.
    setContainedBinding(this.titleBarLayout);
    this.tvSubmit = tvSubmit;
  }
}
