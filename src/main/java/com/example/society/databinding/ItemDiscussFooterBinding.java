/*
 * Exposes the discuss footer layout's EditText and TextView as final fields, set once in the
 * constructor from views the subclass locates.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.item_discuss_footer. */
public abstract class ItemDiscussFooterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvSend;

  /**
   * Both views arrive already cast from the id-mapped slots 1 and 2.
   */
  protected ItemDiscussFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etComment, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.tvSend = tvSend;
  }
}
