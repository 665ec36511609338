/*
 * Holds final references to the nine parts of the qualification details layout: the included title
 * bar binding, seven TextViews and the ImageView vido. A subclass locates the views and passes
 * them to the protected constructor. That constructor stores each view and links the title bar
 * binding as a child of this one.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_qualification_qetails. */
public abstract class ActivityQualificationQetailsBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQualificationAddress;

  @NonNull
  public final TextView tvQualificationIdcard;

  @NonNull
  public final TextView tvQualificationTme;

  @NonNull
  public final TextView tvQualificationType;

  @NonNull
  public final TextView tvQualificationYuanyin;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ImageView vido;

  /**
   * Views must arrive in exactly this parameter order; swapping two TextViews still compiles but
   * binds the wrong view to each field.
   */
  protected ActivityQualificationQetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarOneBinding titleBarLayout, TextView tvName, TextView tvQualificationAddress, TextView tvQualificationIdcard, TextView tvQualificationTme, TextView tvQualificationType, TextView tvQualificationYuanyin, TextView tvSubmit, ImageView vido) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    // Registers the included binding as a child, so its pending work is tracked and run through
    // this parent.
    setContainedBinding(this.titleBarLayout);
    this.tvName = tvName;
    this.tvQualificationAddress = tvQualificationAddress;
    this.tvQualificationIdcard = tvQualificationIdcard;
    this.tvQualificationTme = tvQualificationTme;
    this.tvQualificationType = tvQualificationType;
    this.tvQualificationYuanyin = tvQualificationYuanyin;
    this.tvSubmit = tvSubmit;
    this.vido = vido;
  }
}
