/*
 * Holds direct handles to seven TextViews of one layout, stored once in final fields so they never
 * change after construction. The constructor lists its views alphabetically by field name, which
 * does not match the order of the slot table in the implementation; because all seven are
 * TextViews, a caller that swaps two arguments still compiles but binds the wrong view.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.adapter_head_statis. */
public abstract class AdapterHeadStatisBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCountySum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectCompany;

  @NonNull
  public final TextView tvSelectVillage;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  protected AdapterHeadStatisBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvArea, TextView tvCountySum, TextView tvName, TextView tvSelectCompany, TextView tvSelectVillage, TextView tvTimeEnd, TextView tvTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArea = tvArea;
    this.tvCountySum = tvCountySum;
    this.tvName = tvName;
    this.tvSelectCompany = tvSelectCompany;
    this.tvSelectVillage = tvSelectVillage;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }
}
