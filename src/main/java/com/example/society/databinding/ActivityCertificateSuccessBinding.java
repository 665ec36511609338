/*
 * Holds typed references to the certificate success screen's views: the included title bar binding
 * and two text views. The subclass constructor sets each one once, and none is reassigned after
 * that.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_certificate_success. */
public abstract class ActivityCertificateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityCertificateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarOneBinding titleBarLayout, TextView tvContent, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    // Registers the included title bar binding as a child of this one, so that its rebind requests
    // go through this binding.
    setContainedBinding(this.titleBarLayout);
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }
}
