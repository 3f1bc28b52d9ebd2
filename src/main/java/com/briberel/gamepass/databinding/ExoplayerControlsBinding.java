/*
 * Holds typed references to the views of the exoplayer_controls layout, whose root is a
 * RelativeLayout. The views include play, pause, forward and backward ripple buttons, position and
 * duration text, and a DefaultTimeBar from the ExoPlayer UI library. inflate builds the tree and
 * passes its root to bind. bind performs seventeen id lookups in a fixed order and stops at the
 * first view that is absent. controllerRoot is not looked up; bind reuses the root for it, so the
 * binding holds eighteen view fields plus the private root. When every lookup succeeds, the
 * private constructor stores all references for callers to use through the public fields.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleRegularTextView;

public final class ExoplayerControlsBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it. It is the same object that bind places in controllerRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialRippleLayout btnAspectRatio;

  @NonNull
  public final ImageView btnAspectRatioDr;

  @NonNull
  public final MaterialRippleLayout btnBack;

  @NonNull
  public final MaterialRippleLayout btnLock;

  /**
   * Filled in by bind from the root itself, not by an id lookup, so controllerRoot == getRoot()
   * always holds.
   */
  @NonNull
  public final RelativeLayout controllerRoot;

  @NonNull
  public final RelativeLayout controlsLayout;

  @NonNull
  public final MaterialRippleLayout exoBackward;

  @NonNull
  public final GoogleRegularTextView exoDuration;

  @NonNull
  public final MaterialRippleLayout exoForward;

  @NonNull
  public final MaterialRippleLayout exoPause;

  @NonNull
  public final MaterialRippleLayout exoPlay;

  @NonNull
  public final GoogleRegularTextView exoPosition;

  /**
   * A DefaultTimeBar from the ExoPlayer UI library. Its type must match the widget in the layout,
   * or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ConstraintLayout hideableControls;

  @NonNull
  public final FrameLayout playPauseCont;

  @NonNull
  public final RelativeLayout playerControls;

  @NonNull
  public final GoogleRegularTextView titleTxt;

  @NonNull
  public final LinearLayout ttitle;

  /**
   * Only bind calls this, after all seventeen lookups succeed. Each reference is stored as given,
   * so every public field is non-null once the binding exists.
   */
  private ExoplayerControlsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRippleLayout btnAspectRatio, @NonNull ImageView btnAspectRatioDr,
      @NonNull MaterialRippleLayout btnBack, @NonNull MaterialRippleLayout btnLock,
      @NonNull RelativeLayout controllerRoot, @NonNull RelativeLayout controlsLayout,
      @NonNull MaterialRippleLayout exoBackward, @NonNull GoogleRegularTextView exoDuration,
      @NonNull MaterialRippleLayout exoForward, @NonNull MaterialRippleLayout exoPause,
      @NonNull MaterialRippleLayout exoPlay, @NonNull GoogleRegularTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ConstraintLayout hideableControls,
      @NonNull FrameLayout playPauseCont, @NonNull RelativeLayout playerControls,
      @NonNull GoogleRegularTextView titleTxt, @NonNull LinearLayout ttitle) {
    this.rootView = rootView;
    this.btnAspectRatio = btnAspectRatio;
    this.btnAspectRatioDr = btnAspectRatioDr;
    this.btnBack = btnBack;
    this.btnLock = btnLock;
    this.controllerRoot = controllerRoot;
    this.controlsLayout = controlsLayout;
    this.exoBackward = exoBackward;
    this.exoDuration = exoDuration;
    this.exoForward = exoForward;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.hideableControls = hideableControls;
    this.playPauseCont = playPauseCont;
    this.playerControls = playerControls;
    this.titleTxt = titleTxt;
    this.ttitle = ttitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoplayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoplayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root's layout attributes. The false flag makes
    // inflate return the new RelativeLayout rather than the parent, so bind receives the controls
    // root. When attachToParent is true, addView attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.exoplayer_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoplayerControlsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block leaves id holding the id that was just tried, which the
    // error path below reports. The checks follow field order, so with several views missing, the
    // earliest one in that order is named.
    missingId: {
      // A lookup succeeds only if the id matches a view id inside the inflated tree. Otherwise that id is reported as missing.
      id = R.id.btn_aspect_ratio;
      MaterialRippleLayout btnAspectRatio = rootView.findViewById(id);
      if (btnAspectRatio == null) {
        break missingId;
      }

      id = R.id.btn_aspect_ratio_dr;
      ImageView btnAspectRatioDr = rootView.findViewById(id);
      if (btnAspectRatioDr == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialRippleLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_lock;
      MaterialRippleLayout btnLock = rootView.findViewById(id);
      if (btnLock == null) {
        break missingId;
      }

      // No lookup is made, and id is left unchanged. If the layout root is not a RelativeLayout,
      // this cast throws ClassCastException.
      RelativeLayout controllerRoot = (RelativeLayout) rootView;

      // Unlike the other ids, this one is spelled in camel case. The constant has to match the id
      // in the layout exactly, so renaming either side requires changing this line.
      id = R.id.controlsLayout;
      RelativeLayout controlsLayout = rootView.findViewById(id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.exo_backward;
      MaterialRippleLayout exoBackward = rootView.findViewById(id);
      if (exoBackward == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      GoogleRegularTextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_forward;
      MaterialRippleLayout exoForward = rootView.findViewById(id);
      if (exoForward == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      MaterialRippleLayout exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      MaterialRippleLayout exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      GoogleRegularTextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.hideable_controls;
      ConstraintLayout hideableControls = rootView.findViewById(id);
      if (hideableControls == null) {
        break missingId;
      }

      id = R.id.play_pause_cont;
      FrameLayout playPauseCont = rootView.findViewById(id);
      if (playPauseCont == null) {
        break missingId;
      }

      id = R.id.player_controls;
      RelativeLayout playerControls = rootView.findViewById(id);
      if (playerControls == null) {
        break missingId;
      }

      id = R.id.title_txt;
      GoogleRegularTextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.ttitle;
      LinearLayout ttitle = rootView.findViewById(id);
      if (ttitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have returned a view. The root is cast once more
      // for the private rootView field.
      return new ExoplayerControlsBinding((RelativeLayout) rootView, btnAspectRatio, btnAspectRatioDr,
          btnBack, btnLock, controllerRoot, controlsLayout, exoBackward, exoDuration, exoForward,
          exoPause, exoPlay, exoPosition, exoProgress, hideableControls, playPauseCont,
          playerControls, titleTxt, ttitle);
    }
    // For example, if exo_progress is absent, id still equals R.id.exo_progress. getResourceName
    // then returns a name of the form package:id/exo_progress, which becomes the end of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
