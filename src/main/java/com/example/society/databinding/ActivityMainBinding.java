/*
 * Declares the abstract typed holder for a screen with a content frame, a radio group and four
 * radio buttons. A concrete subclass maps the layout and hands each view to the constructor, which
 * keeps it in a final field.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_main. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RadioButton rbCertification;

  @NonNull
  public final RadioButton rbCommunity;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * Fields are assigned in parameter order with no contained binding, since this layout has no
   * include.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, RadioButton rbCertification, RadioButton rbCommunity, RadioButton rbHome, RadioButton rbMy, RadioGroup rgTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.rbCertification = rbCertification;
    this.rbCommunity = rbCommunity;
    this.rbHome = rbHome;
    this.rbMy = rbMy;
    this.rgTab = rgTab;
  }
}
