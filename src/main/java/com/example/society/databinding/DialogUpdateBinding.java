/*
 * Holds the three text views of an update dialog as final fields, each set once by the subclass
 * constructor.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.dialog_update. */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogClear;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogSure;

  /**
   * dialogClear comes first here, though the subclass maps the content view to slot 1.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogClear, TextView dialogContent, TextView dialogSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClear = dialogClear;
    this.dialogContent = dialogContent;
    this.dialogSure = dialogSure;
  }
}
