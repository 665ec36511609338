package com.example.society.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_login_new. */
public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginPhonenumber;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDenglu;

  @NonNull
  public final TextView tvWangjimima;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvZhuce;

  protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, EditText etLoginPassword, EditText etLoginPhonenumber, ActionbarOneBinding titleBarLayout, TextView tvAgreement, TextView tvDenglu, TextView tvWangjimima, TextView tvXieyi, TextView tvZhuce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhonenumber = etLoginPhonenumber;
    this.titleBarLayout = titleBarLayout;
    setContainedBinding(this.titleBarLayout);
    this.tvAgreement = tvAgreement;
    this.tvDenglu = tvDenglu;
    this.tvWangjimima = tvWangjimima;
    this.tvXieyi = tvXieyi;
    this.tvZhuce = tvZhuce;
  }
}
