/*
 * Base binding for the community dynamic layout; it exposes no views or included layouts beyond
 * the root that the parent class already holds.
 */
package com.example.society.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_community_dynamic. */
public abstract class ActivityCommunityDynamicBinding extends ViewDataBinding {
  protected ActivityCommunityDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
