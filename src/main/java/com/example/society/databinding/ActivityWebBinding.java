/*
 * Declares the typed view fields that a generated subclass fills in: a progress bar, a WebView and
 * the binding of an included action bar.
 */
package com.example.society.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_web. */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final WebView webView;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, ActionbarOneBinding titleBarLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleBarLayout = titleBarLayout;
    // Registers the included action-bar binding as contained by this one, so its rebind requests
    // are routed through this parent.
    setContainedBinding(this.titleBarLayout);
    this.webView = webView;
  }
}
