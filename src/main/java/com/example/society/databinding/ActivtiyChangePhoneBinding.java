/*
 * Declares the fields for a form with two EditText inputs, two text views and an included action
 * bar, filled in by a generated subclass through the protected constructor. The constructor also
 * ties the action-bar binding to this one as its container, so the two rebind together.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activtiy_change_phone. */
public abstract class ActivtiyChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText edVerification;

  @NonNull
  public final EditText etChangePhone;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVerification;

  protected ActivtiyChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edVerification, EditText etChangePhone, ActionbarOneBinding titleBarLayout, TextView tvSubmit, TextView tvVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edVerification = edVerification;
    this.etChangePhone = etChangePhone;
    this.titleBarLayout = titleBarLayout;
    setContainedBinding(this.titleBarLayout);
    this.tvSubmit = tvSubmit;
    this.tvVerification = tvVerification;
  }
}
