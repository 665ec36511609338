/*
 * Declares the typed binding base for fragment_certification, exposing its tab strip, its pager
 * and the nested binding of the included actionbar_one layout.
 */
package com.example.society.databinding;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.fragment_certification. */
public abstract class FragmentCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TabLayout titleTabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarOneBinding titleBarLayout, TabLayout titleTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    // Links the included binding to this one, so its rebind requests are routed through this
    // parent binding.
    setContainedBinding(this.titleBarLayout);
    this.titleTabLayout = titleTabLayout;
    this.viewPager = viewPager;
  }
}
