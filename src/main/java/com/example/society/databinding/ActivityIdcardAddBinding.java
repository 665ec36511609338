/*
 * Holds typed references to the ID card entry screen's views: a name input, an image view, a
 * submit text view and the included title bar binding. The subclass constructor sets each of them
 * once.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_idcard_add. */
public abstract class ActivityIdcardAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgIdcard;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The parameters follow alphabetical field order, which the subclass must match when it casts
   * its numbered view slots.
   */
  protected ActivityIdcardAddBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, ImageView imgIdcard, ActionbarOneBinding titleBarLayout, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.imgIdcard = imgIdcard;
    this.titleBarLayout = titleBarLayout;
    setContainedBinding(this.titleBarLayout);
    this.tvSubmit = tvSubmit;
  }
}
