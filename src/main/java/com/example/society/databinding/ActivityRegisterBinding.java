/*
 * Holds the four EditTexts, two TextViews and included title bar binding of the register layout.
 * The constructor assigns each view in its parameter order and links the title bar binding as a
 * child of this one. Fields appear in name order, which does not follow their layout order:
 * etPhone takes slot 2 in the Impl subclass, yet it is declared after etCode.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_register. */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAg;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvYanzhengma;

  /**
   * Callers must keep this exact parameter order; passing etPhone and etCode swapped would still
   * compile.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, EditText etPassword, EditText etPasswordAg, EditText etPhone, ActionbarOneBinding titleBarLayout, TextView tvSubmit, TextView tvYanzhengma) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordAg = etPasswordAg;
    this.etPhone = etPhone;
    this.titleBarLayout = titleBarLayout;
    // Registers the included binding so its pending work is run and reported through this one.
    setContainedBinding(this.titleBarLayout);
    this.tvSubmit = tvSubmit;
    this.tvYanzhengma = tvYanzhengma;
  }
}
