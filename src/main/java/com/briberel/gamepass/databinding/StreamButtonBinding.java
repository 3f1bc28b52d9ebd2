/*
 * Binds the stream_button layout, whose root is itself a GoogleButton, so the binding holds only
 * that root and has no child fields or lookups.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleButton;

public final class StreamButtonBinding implements ViewBinding {
  @NonNull
  private final GoogleButton rootView;

  private StreamButtonBinding(@NonNull GoogleButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GoogleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the button, not the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stream_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamButtonBinding bind(@NonNull View rootView) {
    // With no id lookups that could fail, a null view is the only check. The cast then requires
    // the view to be a GoogleButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StreamButtonBinding((GoogleButton) rootView);
  }
}
