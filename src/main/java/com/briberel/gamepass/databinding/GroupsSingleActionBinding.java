/*
 * Wraps a layout whose root is itself a single bold text view, so the binding holds no children
 * and getRoot is its only handle.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleBoldTextView;

public final class GroupsSingleActionBinding implements ViewBinding {
  @NonNull
  private final GoogleBoldTextView rootView;

  private GroupsSingleActionBinding(@NonNull GoogleBoldTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GoogleBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupsSingleActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupsSingleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the inflated root rather than the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.groups_single_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupsSingleActionBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException naming rootView up front; a non-null view of another type fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GroupsSingleActionBinding((GoogleBoldTextView) rootView);
  }
}
