/*
 * Typed holder for the activity_audit layout: name and ID-card text views, a phone field and one
 * more EditText, an image, a delete image, a submit text and the nested actionbar_one binding.
 * Each inflate overload resolves to ViewDataBinding.inflateInternal with R.layout.activity_audit,
 * and each bind reaches the base bind with that id. The component defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.society.R;

public abstract class ActivityAuditBinding extends ViewDataBinding {
  /**
   * etIdcard and etName are declared as TextView, not EditText, so callers get only TextView
   * methods on them.
   */
  @NonNull
  public final TextView etIdcard;

  @NonNull
  public final TextView etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWeirenzheng;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final ImageView tvDele1;

  @NonNull
  public final TextView tvSubmit;

  /**
   * View parameters are in alphabetical order by field name, and a subclass must pass its slots in
   * this exact order.
   */
  protected ActivityAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etIdcard, TextView etName, EditText etPhone, EditText etWeirenzheng, ImageView img,
      ActionbarOneBinding titleBarLayout, ImageView tvDele1, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etWeirenzheng = etWeirenzheng;
    this.img = img;
    this.titleBarLayout = titleBarLayout;
    // The included title bar is registered as a child binding as soon as it is stored, so it takes
    // part in this binding's rebinds.
    setContainedBinding(this.titleBarLayout);
    this.tvDele1 = tvDele1;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuditBinding>inflateInternal(inflater, R.layout.activity_audit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuditBinding>inflateInternal(inflater, R.layout.activity_audit, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_audit layout, because the lookup is keyed on
   * that layout id.
   */
  public static ActivityAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuditBinding)bind(component, view, R.layout.activity_audit);
  }
}
