/*
 * Holds typed references for activity_statistic_face: an EditText, an ImageView, three TextViews
 * and the included title bar's binding, each final and set once by a subclass constructor in the
 * order of its parameters.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_statistic_face. */
public abstract class ActivityStatisticFaceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhonenumber;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityStatisticFaceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPhonenumber, ImageView img, ActionbarOneBinding titleBarLayout, TextView tvIdcard, TextView tvName, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhonenumber = etPhonenumber;
    this.img = img;
    this.titleBarLayout = titleBarLayout;
    // Registers the title bar binding as contained in this one, so the title bar's rebind requests
    // go through this binding.
    setContainedBinding(this.titleBarLayout);
    this.tvIdcard = tvIdcard;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
  }
}
