/*
 * Declares the typed binding base for fragment_community_f1_header, whose only exposed view is
 * recyclerViewHeader, set once by the generated subclass.
 */
package com.example.society.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.fragment_community_f1_header. */
public abstract class FragmentCommunityF1HeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewHeader;

  /**
   * The local field count is passed through unchanged; the subclass passes 0.
   */
  protected FragmentCommunityF1HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewHeader = recyclerViewHeader;
  }
}
