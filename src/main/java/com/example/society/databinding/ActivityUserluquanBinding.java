/*
 * Holds typed references for activity_userluquan: the TextViews etName, etIdcard and tvSubmit, the
 * EditTexts etPhone and etWeirenzheng, the ImageViews img, imgPhoto, tvDele1 and tvDele2, and the
 * included title bar's binding, each final and set once by a subclass constructor.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_userluquan. */
public abstract class ActivityUserluquanBinding extends ViewDataBinding {
  /**
   * Typed as TextView rather than EditText, like etName below, so only the TextView API is
   * available through this field.
   */
  @NonNull
  public final TextView etIdcard;

  @NonNull
  public final TextView etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWeirenzheng;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final ImageView tvDele1;

  @NonNull
  public final ImageView tvDele2;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityUserluquanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView etIdcard, TextView etName, EditText etPhone, EditText etWeirenzheng, ImageView img, ImageView imgPhoto, ActionbarOneBinding titleBarLayout, ImageView tvDele1, ImageView tvDele2, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etWeirenzheng = etWeirenzheng;
    this.img = img;
    this.imgPhoto = imgPhoto;
    this.titleBarLayout = titleBarLayout;
    // Registers the title bar binding as contained by this one, so its rebind requests are
    // forwarded here.
    setContainedBinding(this.titleBarLayout);
    this.tvDele1 = tvDele1;
    this.tvDele2 = tvDele2;
    this.tvSubmit = tvSubmit;
  }
}
