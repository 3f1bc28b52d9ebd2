/*
 * Wraps the request dialog layout, a scroll view root with no children bound, so the binding only
 * gives typed access to that root.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.gamepass.R;

public final class RequestDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private RequestDialogLayoutBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the inflated ScrollView rather than the parent; attaching
    // happens through addView.
    View root = inflater.inflate(R.layout.request_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestDialogLayoutBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming rootView for a null argument; a view that is not a
    // ScrollView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RequestDialogLayoutBinding((ScrollView) rootView);
  }
}
