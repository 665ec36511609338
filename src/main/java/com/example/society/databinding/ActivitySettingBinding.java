/*
 * Holds final, typed references to the views of the activity_setting layout, filled once by a
 * subclass constructor: three LinearLayout rows, an exit TextView and the included title bar's
 * binding.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_setting. */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChangeName;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llChangePhone;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvExit;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llChangeName, LinearLayout llChangePassword, LinearLayout llChangePhone, ActionbarOneBinding titleBarLayout, TextView tvExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChangeName = llChangeName;
    this.llChangePassword = llChangePassword;
    this.llChangePhone = llChangePhone;
    this.titleBarLayout = titleBarLayout;
    // Registers the included binding with this one so its rebinds run as part of this binding's
    // pass; it needs the field to be assigned already.
    setContainedBinding(this.titleBarLayout);
    this.tvExit = tvExit;
  }
}
