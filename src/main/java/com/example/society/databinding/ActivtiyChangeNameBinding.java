/*
 * Declares the fields for a form with a text input, two text views and an included action bar,
 * with the root LinearLayout kept as ly. A generated subclass supplies every view through the
 * protected constructor.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activtiy_change_name. */
public abstract class ActivtiyChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etChangeName;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvXiugai;

  protected ActivtiyChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etChangeName, LinearLayout ly, ActionbarOneBinding titleBarLayout, TextView tvSubmit, TextView tvXiugai) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChangeName = etChangeName;
    this.ly = ly;
    this.titleBarLayout = titleBarLayout;
    // Linking the action-bar binding as contained lets its rebinds run as part of this binding's
    // pass.
    setContainedBinding(this.titleBarLayout);
    this.tvSubmit = tvSubmit;
    this.tvXiugai = tvXiugai;
  }
}
