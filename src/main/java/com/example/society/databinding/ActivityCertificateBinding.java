/*
 * Abstract typed holder for the certificate layout: the included title bar binding and two
 * TextViews for taking a photo or picking from the album, all set once in the constructor.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_certificate. */
public abstract class ActivityCertificateBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvPhotoAlbum;

  @NonNull
  public final TextView tvPhotograph;

  /**
   * The parameter order is title bar, album, photograph; the Impl casts its slots to match.
   */
  protected ActivityCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarOneBinding titleBarLayout, TextView tvPhotoAlbum, TextView tvPhotograph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    // Makes this binding the parent of the title bar's, so the child's rebind requests go through
    // it.
    setContainedBinding(this.titleBarLayout);
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.tvPhotograph = tvPhotograph;
  }
}
