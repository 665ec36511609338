/*
 * Declares the abstract typed holder for a compose screen: two text inputs, two tag flow layouts,
 * a list, two text views and an embedded title bar. A concrete subclass hands each mapped view to
 * the constructor, which stores it in a final field. The title bar is a binding, not a view, and
 * is registered as a contained child.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.society.adapter.baioqian.TagFlowLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_publish_new_dynamic. */
public abstract class ActivityPublishNewDynamicBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBiaoti;

  @NonNull
  public final EditText etNeirong;

  /**
   * One of two separate tag flow layouts; each gets its own field and constructor argument.
   */
  @NonNull
  public final TagFlowLayout multFlowLayout;

  @NonNull
  public final TagFlowLayout multFlowLayout1;

  @NonNull
  public final RecyclerView rvPublishNewDynamic;

  /**
   * Binding of the included actionbar_one layout.
   */
  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSehqu;

  protected ActivityPublishNewDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etBiaoti, EditText etNeirong, TagFlowLayout multFlowLayout, TagFlowLayout multFlowLayout1, RecyclerView rvPublishNewDynamic, ActionbarOneBinding titleBarLayout, TextView tvAddress, TextView tvSehqu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBiaoti = etBiaoti;
    this.etNeirong = etNeirong;
    this.multFlowLayout = multFlowLayout;
    this.multFlowLayout1 = multFlowLayout1;
    this.rvPublishNewDynamic = rvPublishNewDynamic;
    this.titleBarLayout = titleBarLayout;
    // The call reads the field, so it must stay after the assignment or null would be registered.
    setContainedBinding(this.titleBarLayout);
    this.tvAddress = tvAddress;
    this.tvSehqu = tvSehqu;
  }
}
