/*
 * Declares the typed binding base for fragment_f1_community, exposing six views as final fields:
 * searchTvSearch, tvSearch, ll, img, recyclerView and swipeLayout, each set once by the generated
 * subclass constructor.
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

/** Typed view holder for R.layout.fragment_f1_community. */
public abstract class FragmentF1CommunityBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so callers get TextView methods rather than ImageView ones despite the
   * name.
   */
  @NonNull
  public final TextView img;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchTvSearch;

  @NonNull
  public final ScrollSwipeLayout swipeLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Constructor parameters are in alphabetical order; the subclass supplies each from its matching
   * slot.
   */
  protected FragmentF1CommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView img, LinearLayout ll, RecyclerView recyclerView, EditText searchTvSearch, ScrollSwipeLayout swipeLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.searchTvSearch = searchTvSearch;
    this.swipeLayout = swipeLayout;
    this.tvSearch = tvSearch;
  }
}
