/*
 * Holds typed references to the face capture screen's views: a FaceDetectRoundView, a frame
 * layout, an image view, two text views and the included title bar binding. Each reference is
 * passed in once by the subclass constructor and kept in a final field, so it cannot be replaced
 * afterwards.
 */
package com.example.society.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed view holder for R.layout.activity_face. */
public abstract class ActivityFaceBinding extends ViewDataBinding {
  @NonNull
  public final FaceDetectRoundView livenessFaceRound;

  @NonNull
  public final ImageView livenessSuccessImage;

  @NonNull
  public final FrameLayout livenessSurfaceLayout;

  @NonNull
  public final TextView livenessTopTips;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvSpeech;

  /**
   * The parameters come in alphabetical field order, and the subclass maps its numbered view slots
   * onto this order.
   */
  protected ActivityFaceBinding(Object _bindingComponent, View _root, int _localFieldCount, FaceDetectRoundView livenessFaceRound, ImageView livenessSuccessImage, FrameLayout livenessSurfaceLayout, TextView livenessTopTips, ActionbarOneBinding titleBarLayout, TextView tvSpeech) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livenessFaceRound = livenessFaceRound;
    this.livenessSuccessImage = livenessSuccessImage;
    this.livenessSurfaceLayout = livenessSurfaceLayout;
    this.livenessTopTips = livenessTopTips;
    this.titleBarLayout = titleBarLayout;
    // Registers the title bar binding as a child, so that its rebind requests go through this
    // binding.
    setContainedBinding(this.titleBarLayout);
    this.tvSpeech = tvSpeech;
  }
}
