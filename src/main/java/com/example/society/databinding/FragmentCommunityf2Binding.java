/*
 * Declares the typed binding base for fragment_communityf2, exposing nine views as final fields:
 * searchTvSearch and tvSearch, llMsg, img and tvContent, the titleTabLayout and viewPager pair,
 * and fab and img2. Each is assigned once by the generated subclass constructor.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.fragment_communityf2. */
public abstract class FragmentCommunityf2Binding extends ViewDataBinding {
  @NonNull
  public final TextView fab;

  @NonNull
  public final ImageView img;

  /**
   * img2 is a TextView, unlike img, which is an ImageView; the casts in the subclass follow these
   * declared types.
   */
  @NonNull
  public final TextView img2;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final EditText searchTvSearch;

  @NonNull
  public final TabLayout titleTabLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters arrive in field-name order, not in slot order; the subclass maps each one from its
   * own slot.
   */
  protected FragmentCommunityf2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView fab, ImageView img, TextView img2, LinearLayout llMsg, EditText searchTvSearch, TabLayout titleTabLayout, TextView tvContent, TextView tvSearch, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.img = img;
    this.img2 = img2;
    this.llMsg = llMsg;
    this.searchTvSearch = searchTvSearch;
    this.titleTabLayout = titleTabLayout;
    this.tvContent = tvContent;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }
}
