/*
 * Declares the typed binding base for fragment_my, exposing twelve views as final fields: one
 * ImageView, four TextViews and seven LinearLayouts.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.fragment_my. */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHead;

  /**
   * imgSetting is a TextView despite its name, so it has no ImageView methods.
   */
  @NonNull
  public final TextView imgSetting;

  @NonNull
  public final LinearLayout llCertificationQuery;

  @NonNull
  public final LinearLayout llCommunityMy;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llPaymentRecords;

  @NonNull
  public final LinearLayout llTijian;

  @NonNull
  public final LinearLayout llVersions;

  @NonNull
  public final LinearLayout llYijianfankui;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersion;

  /**
   * The twelve view parameters follow alphabetical field order, which differs from the slot
   * numbers the subclass uses. Swapping two arguments of the same type, such as two of the
   * LinearLayouts, would still compile but would mix up the views.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageHead, TextView imgSetting, LinearLayout llCertificationQuery, LinearLayout llCommunityMy, LinearLayout llNews, LinearLayout llPaymentRecords, LinearLayout llTijian, LinearLayout llVersions, LinearLayout llYijianfankui, TextView tvName, TextView tvPhone, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHead = imageHead;
    this.imgSetting = imgSetting;
    this.llCertificationQuery = llCertificationQuery;
    this.llCommunityMy = llCommunityMy;
    this.llNews = llNews;
    this.llPaymentRecords = llPaymentRecords;
    this.llTijian = llTijian;
    this.llVersions = llVersions;
    this.llYijianfankui = llYijianfankui;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
  }
}
