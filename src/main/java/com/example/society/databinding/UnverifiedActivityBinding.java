/*
 * Holds the views of the unverified_activity layout as final non-null fields. The included title
 * bar is held as its own ActionbarOneBinding rather than as a view. The subclass constructor
 * passes every field in once.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lannevio.ywc.purewhitelibrary.adapter.swipe.ScrollSwipeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.unverified_activity. */
public abstract class UnverifiedActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollSwipeLayout swipeLayout;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvCountyId;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTownId;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVillageId;

  /**
   * Parameters follow alphabetical field order, and UnverifiedActivityBindingImpl supplies them
   * from its mapped slots in exactly this order.
   */
  protected UnverifiedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, LinearLayout ly, RecyclerView recyclerView, ScrollSwipeLayout swipeLayout, ActionbarOneBinding titleBarLayout, TextView tvCountyId, TextView tvSubmit, TextView tvTownId, TextView tvType, TextView tvVillageId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ly = ly;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.titleBarLayout = titleBarLayout;
    // Marks this binding as the container of the title bar binding, so the title bar's rebind
    // requests go through this one. It reads the field just assigned, so it has to follow that
    // assignment.
    setContainedBinding(this.titleBarLayout);
    this.tvCountyId = tvCountyId;
    this.tvSubmit = tvSubmit;
    this.tvTownId = tvTownId;
    this.tvType = tvType;
    this.tvVillageId = tvVillageId;
  }
}
