/*
 * Declares the abstract typed holder for a document screen with two text views, a WebView and an
 * embedded title bar. The constructor stores each view in a final field and registers the title
 * bar as a contained child binding.
 */
package com.example.society.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_pdf. */
public abstract class ActivityPdfBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvShu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WebView webview;

  protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarOneBinding titleBarLayout, TextView tvShu, TextView tvTime, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    // Uses the field just assigned, so it must follow that assignment.
    setContainedBinding(this.titleBarLayout);
    this.tvShu = tvShu;
    this.tvTime = tvTime;
    this.webview = webview;
  }
}
