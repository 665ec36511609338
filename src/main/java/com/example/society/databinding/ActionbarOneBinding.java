/*
 * Typed holder for the actionbar_one title bar: a FrameLayout root plus text and image views on
 * the left, center and right, each exposed as a final field. ActionScrollRecBinding and
 * ActivityAuditBinding include it and reach these views through their titleBarLayout field. Each
 * static inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with the
 * actionbar_one layout id, and the component defaults to DataBindingUtil.getDefaultComponent().
 */
package com.example.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.society.R;

public abstract class ActionbarOneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout barLayout;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ImageView fankui;

  @NonNull
  public final ImageView imgInfor;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightDele;

  @NonNull
  public final TextView rightFabu;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView soundExt;

  @NonNull
  public final TextView tvInfoSize;

  /**
   * View parameters are in alphabetical order by field, not layout order, and a subclass must pass
   * them in exactly this sequence; for example, centerText comes second although it sits in slot
   * 3.
   */
  protected ActionbarOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout barLayout, TextView centerText, ImageView fankui, ImageView imgInfor,
      ImageView info, ImageView leftImg, TextView leftText, TextView rightDele,
      TextView rightFabu, ImageView rightImg, TextView rightText, ImageView soundExt,
      TextView tvInfoSize) {
    // Fields are assigned after super returns; no contained binding is registered because this
    // layout includes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.centerText = centerText;
    this.fankui = fankui;
    this.imgInfor = imgInfor;
    this.info = info;
    this.leftImg = leftImg;
    this.leftText = leftText;
    this.rightDele = rightDele;
    this.rightFabu = rightFabu;
    this.rightImg = rightImg;
    this.rightText = rightText;
    this.soundExt = soundExt;
    this.tvInfoSize = tvInfoSize;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ActionbarOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionbarOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionbarOneBinding>inflateInternal(inflater, R.layout.actionbar_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionbarOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionbarOneBinding>inflateInternal(inflater, R.layout.actionbar_one, null, false, component);
  }

  /**
   * view must be the root of an inflated actionbar_one layout, because the lookup is keyed on that
   * layout id.
   */
  public static ActionbarOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionbarOneBinding)bind(component, view, R.layout.actionbar_one);
  }
}
