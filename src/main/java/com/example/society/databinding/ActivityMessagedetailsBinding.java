/*
 * Declares the abstract typed holder for a detail screen with an image, five text views and an
 * embedded title bar. A concrete subclass maps the layout and passes each view to the constructor,
 * which stores it in a final field. The title bar is registered as a contained child binding.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_messagedetails. */
public abstract class ActivityMessagedetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * The included actionbar_one layout's binding, kept so the parent can refresh it.
   */
  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  protected ActivityMessagedetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, ActionbarOneBinding titleBarLayout, TextView tvContent, TextView tvCount, TextView tvName, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.titleBarLayout = titleBarLayout;
    // Registration uses the field just assigned, so the two steps must stay in this order.
    setContainedBinding(this.titleBarLayout);
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
