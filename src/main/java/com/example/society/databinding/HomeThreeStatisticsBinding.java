/*
 * Exposes the statistics layout's title TextView and LinearLayout as fields, assigned once in the
 * constructor from views the subclass has already found.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.home_three_statistics. */
public abstract class HomeThreeStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final LinearLayout ll;

  /**
   * actionTitle comes before ll here, though ll holds the lower slot.
   */
  protected HomeThreeStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionTitle, LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTitle = actionTitle;
    this.ll = ll;
  }
}
