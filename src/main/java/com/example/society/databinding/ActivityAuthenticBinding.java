/*
 * Abstract typed holder for the views of the authentic layout: six EditTexts, two TextViews and
 * the included actionbar_one binding. All of them are annotated non-null and set once in the
 * constructor, and the generated Impl supplies the mapped views.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_authentic. */
public abstract class ActivityAuthenticBinding extends ViewDataBinding {
  @NonNull
  public final EditText editAge;

  @NonNull
  public final EditText editCity;

  @NonNull
  public final EditText editDistrict;

  @NonNull
  public final EditText editIdcard;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editVillage;

  /**
   * The binding of the included title bar layout, not a plain View.
   */
  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * The parameters are ordered by field name; the Impl passes its mapped slots to match this
   * order.
   */
  protected ActivityAuthenticBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editAge, EditText editCity, EditText editDistrict, EditText editIdcard, EditText editName, EditText editVillage, ActionbarOneBinding titleBarLayout, TextView tvSubmit, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAge = editAge;
    this.editCity = editCity;
    this.editDistrict = editDistrict;
    this.editIdcard = editIdcard;
    this.editName = editName;
    this.editVillage = editVillage;
    this.titleBarLayout = titleBarLayout;
    // Links the included binding to this one, so rebind requests from the title bar are routed
    // through this parent.
    setContainedBinding(this.titleBarLayout);
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }
}
