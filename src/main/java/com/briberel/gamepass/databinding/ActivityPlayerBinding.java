/*
 * Gives typed access to the views of activity_player, from the video player and its overlays to
 * the paired seek-backward and seek-forward controls. inflate builds the layout unattached,
 * optionally adds it to parent, then calls bind. bind finds each view by id in a fixed order and
 * throws NullPointerException naming the first missing one. The root FrameLayout is held twice:
 * privately as rootView_, which getRoot returns, and publicly as rootView.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.rey.material.widget.ProgressView;
import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleRegularTextView;

public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same FrameLayout object as the public rootView field, since
   * bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final GoogleRegularTextView arTextView;

  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final ProgressView progressCircular;

  /**
   * Not found by id but set from the root itself, so code using binding.rootView gets the same
   * view as getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout seekBackwardControls;

  @NonNull
  public final ImageView seekBackwardImg;

  @NonNull
  public final GoogleRegularTextView seekBackwardTxt;

  @NonNull
  public final FrameLayout seekForwardControls;

  @NonNull
  public final ImageView seekForwardImg;

  @NonNull
  public final GoogleRegularTextView seekForwardTxt;

  @NonNull
  public final FrameLayout seekbackwardTouchArea;

  @NonNull
  public final FrameLayout seekforwardTouchArea;

  @NonNull
  public final SubtitleView subtitle;

  private ActivityPlayerBinding(@NonNull FrameLayout rootView_,
      @NonNull GoogleRegularTextView arTextView, @NonNull SimpleExoPlayerView playerView,
      @NonNull ProgressView progressCircular, @NonNull FrameLayout rootView,
      @NonNull FrameLayout seekBackwardControls, @NonNull ImageView seekBackwardImg,
      @NonNull GoogleRegularTextView seekBackwardTxt, @NonNull FrameLayout seekForwardControls,
      @NonNull ImageView seekForwardImg, @NonNull GoogleRegularTextView seekForwardTxt,
      @NonNull FrameLayout seekbackwardTouchArea, @NonNull FrameLayout seekforwardTouchArea,
      @NonNull SubtitleView subtitle) {
    this.rootView_ = rootView_;
    this.arTextView = arTextView;
    this.playerView = playerView;
    this.progressCircular = progressCircular;
    this.rootView = rootView;
    this.seekBackwardControls = seekBackwardControls;
    this.seekBackwardImg = seekBackwardImg;
    this.seekBackwardTxt = seekBackwardTxt;
    this.seekForwardControls = seekForwardControls;
    this.seekForwardImg = seekForwardImg;
    this.seekForwardTxt = seekForwardTxt;
    this.seekbackwardTouchArea = seekbackwardTouchArea;
    this.seekforwardTouchArea = seekforwardTouchArea;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the view is added to parent at most once, by addView below.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still naming that view, so the exception message
    // reports the exact id; lookups after it are not tried.
    missingId: {
      id = R.id.ar_text_view;
      GoogleRegularTextView arTextView = rootView.findViewById(id);
      if (arTextView == null) {
        break missingId;
      }

      id = R.id.player_view;
      SimpleExoPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // activity_player must use this id for its ProgressView or binding fails.
      id = R.id.progress_circular;
      ProgressView progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing; this cast assumes activity_player's root
      // is a FrameLayout and otherwise throws ClassCastException.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.seek_backward_controls;
      FrameLayout seekBackwardControls = rootView.findViewById(id);
      if (seekBackwardControls == null) {
        break missingId;
      }

      // Each id must resolve to a view inside this layout.
      id = R.id.seek_backward_img;
      ImageView seekBackwardImg = rootView.findViewById(id);
      if (seekBackwardImg == null) {
        break missingId;
      }

      id = R.id.seek_backward_txt;
      GoogleRegularTextView seekBackwardTxt = rootView.findViewById(id);
      if (seekBackwardTxt == null) {
        break missingId;
      }

      id = R.id.seek_forward_controls;
      FrameLayout seekForwardControls = rootView.findViewById(id);
      if (seekForwardControls == null) {
        break missingId;
      }

      id = R.id.seek_forward_img;
      ImageView seekForwardImg = rootView.findViewById(id);
      if (seekForwardImg == null) {
        break missingId;
      }

      id = R.id.seek_forward_txt;
      GoogleRegularTextView seekForwardTxt = rootView.findViewById(id);
      if (seekForwardTxt == null) {
        break missingId;
      }

      // The seekbackward and seekforward touch-area ids are spelled differently from the
      // seek_backward and seek_forward control ids, and each field name follows its id as written.
      id = R.id.seekbackward_touch_area;
      FrameLayout seekbackwardTouchArea = rootView.findViewById(id);
      if (seekbackwardTouchArea == null) {
        break missingId;
      }

      id = R.id.seekforward_touch_area;
      FrameLayout seekforwardTouchArea = rootView.findViewById(id);
      if (seekforwardTouchArea == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SubtitleView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root object, which fills both the private
      // rootView_ and the public rootView fields.
      return new ActivityPlayerBinding((FrameLayout) rootView, arTextView, playerView,
          progressCircular, rootView_, seekBackwardControls, seekBackwardImg,
          seekBackwardTxt, seekForwardControls, seekForwardImg, seekForwardTxt,
          seekbackwardTouchArea, seekforwardTouchArea, subtitle);
    }
    // getResourceName gives the id's full name, for example one ending in :id/subtitle when the
    // SubtitleView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
