/*
 * Exposes the banner layout's PureBannerLayout as a field so callers can reach it directly; the
 * subclass locates the view and passes it to the constructor, which stores it once.
 */
package com.example.society.databinding;

import android.view.View;
import com.lannevio.ywc.purewhitelibrary.view.bannar.PureBannerLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.home_banner. */
public abstract class HomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final PureBannerLayout pureViewpager;

  protected HomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, PureBannerLayout pureViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pureViewpager = pureViewpager;
  }
}
