/*
 * Holds the included title bar binding and the WebView of the question-one layout. The constructor
 * stores both and registers the title bar binding as a child of this one.
 */
package com.example.society.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_question_one. */
public abstract class ActivityQuestionOneBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final WebView webview;

  /**
   * The title bar comes first here, matching its slot 1 ahead of the WebView's slot 2 in the Impl
   * subclass.
   */
  protected ActivityQuestionOneBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarOneBinding titleBarLayout, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    // Registers the child binding before webview is assigned; the two steps do not depend on each
    // other.
    setContainedBinding(this.titleBarLayout);
    this.webview = webview;
  }
}
