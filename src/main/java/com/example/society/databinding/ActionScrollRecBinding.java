/*
 * Typed holder for the action_scroll_rec layout: it exposes its RecyclerView, its
 * ScrollSwipeLayout and the nested action bar binding as final fields. Each static inflate and
 * bind overload resolves to ViewDataBinding.inflateInternal or bind with that layout id, so
 * callers get a concrete subclass without naming it. The overloads that take no component pass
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.ScrollSwipeLayout;

public abstract class ActionScrollRecBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollSwipeLayout swipeLayout;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  /**
   * Parameters after _localFieldCount must come in this order; the subclass casts its view slots
   * to match.
   */
  protected ActionScrollRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ScrollSwipeLayout swipeLayout, ActionbarOneBinding titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.titleBarLayout = titleBarLayout;
    // Registers the included action bar as a child binding right after storing it, so it takes
    // part in this binding's rebinds.
    setContainedBinding(this.titleBarLayout);
  }

  @NonNull
  public static ActionScrollRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionScrollRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionScrollRecBinding>inflateInternal(inflater, R.layout.action_scroll_rec, root, attachToRoot, component);
  }

  @NonNull
  public static ActionScrollRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionScrollRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionScrollRecBinding>inflateInternal(inflater, R.layout.action_scroll_rec, null, false, component);
  }

  /**
   * view must be the root of an inflated action_scroll_rec layout, because the lookup is keyed on
   * that layout id.
   */
  public static ActionScrollRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionScrollRecBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionScrollRecBinding)bind(component, view, R.layout.action_scroll_rec);
  }
}
