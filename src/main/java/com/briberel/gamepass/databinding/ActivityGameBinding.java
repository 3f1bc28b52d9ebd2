/*
 * Binds activity_game to a typed holder of its views: inflate builds the layout unattached, adds
 * it to parent only when asked, then hands the root to bind. bind finds the WebView by id and
 * wraps the root as a FrameLayout, throwing NullPointerException that names the resource when the
 * view is absent.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.gamepass.R;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView fullscreenContent;

  private ActivityGameBinding(@NonNull FrameLayout rootView,
      @NonNull WebView fullscreenContent) {
    this.rootView = rootView;
    this.fullscreenContent = fullscreenContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView adds the root once; with attachToParent
    // true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fullscreen_content;
      WebView fullscreenContent = rootView.findViewById(id);
      if (fullscreenContent == null) {
        // Leaves the labeled block with id still set to the failed lookup, so the message below
        // names that view.
        break missingId;
      }

      return new ActivityGameBinding((FrameLayout) rootView, fullscreenContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
