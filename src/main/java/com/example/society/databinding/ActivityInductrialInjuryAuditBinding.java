/*
 * Declares the abstract typed holder for a screen with two text inputs, an image, a list, two text
 * views and an embedded title bar. A concrete subclass maps the inflated layout and passes each
 * view to the constructor, which stores it in a final field. The title bar is itself a binding
 * rather than a view, so it is registered as a contained child, and its rebinding then follows
 * this binding.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_inductrial_injury_audit. */
public abstract class ActivityInductrialInjuryAuditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edFeedback;

  @NonNull
  public final EditText etCanbaodanwei;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included actionbar_one layout, not a plain view; the constructor links it to
   * this binding as a child.
   */
  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityInductrialInjuryAuditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edFeedback, EditText etCanbaodanwei, ImageView imgPhoto, RecyclerView recyclerView, ActionbarOneBinding titleBarLayout, TextView tvCity, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edFeedback = edFeedback;
    this.etCanbaodanwei = etCanbaodanwei;
    this.imgPhoto = imgPhoto;
    this.recyclerView = recyclerView;
    this.titleBarLayout = titleBarLayout;
    // Registers the child only after the field is set, since the argument is read back from the
    // field; invalidation and binding execution in the subclass are then forwarded to this child.
    setContainedBinding(this.titleBarLayout);
    this.tvCity = tvCity;
    this.tvSubmit = tvSubmit;
  }
}
