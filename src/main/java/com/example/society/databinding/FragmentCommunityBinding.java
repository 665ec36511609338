/*
 * Declares the typed binding base for fragment_community; its titleBarLayout field is a TabLayout,
 * not a nested binding, and sits beside a ViewPager.
 */
package com.example.society.databinding;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.fragment_community. */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout titleBarLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout titleBarLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    this.viewPager = viewPager;
  }
}
