/*
 * Holds one image view and one text view of a list row as final fields, which the subclass
 * constructor fills once from the mapped view tree. The local field count goes straight to the
 * base class.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.adapter_statistic_analysis. */
public abstract class AdapterStatisticAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvContent;

  protected AdapterStatisticAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvContent = tvContent;
  }
}
