/*
 * Typed entry point for the action_septal_line15 layout, which exposes no child views or variables
 * beyond its root. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.society.R;

public abstract class ActionSeptalLine15Binding extends ViewDataBinding {
  /**
   * The subclass passes zero local fields because the layout observes nothing.
   */
  protected ActionSeptalLine15Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActionSeptalLine15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionSeptalLine15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionSeptalLine15Binding>inflateInternal(inflater, R.layout.action_septal_line15, root, attachToRoot, component);
  }

  @NonNull
  public static ActionSeptalLine15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionSeptalLine15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionSeptalLine15Binding>inflateInternal(inflater, R.layout.action_septal_line15, null, false, component);
  }

  /**
   * view must be the root of an inflated action_septal_line15 layout, because the lookup is keyed
   * on that layout id.
   */
  public static ActionSeptalLine15Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionSeptalLine15Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActionSeptalLine15Binding)bind(component, view, R.layout.action_septal_line15);
  }
}
