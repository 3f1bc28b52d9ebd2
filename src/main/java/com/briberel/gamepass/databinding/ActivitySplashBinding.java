/*
 * Gives typed access to the splash layout's title text and LinearLayout under its RelativeLayout
 * root. inflate builds activity_splash unattached, adds it to parent only when asked, and passes
 * the root to bind. bind finds both views by id and throws NullPointerException naming the first
 * one missing.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleBoldTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoogleBoldTextView footballTitle;

  @NonNull
  public final LinearLayout ll;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull GoogleBoldTextView footballTitle, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.footballTitle = footballTitle;
    this.ll = ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the root joins parent only through addView;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.football_title;
      GoogleBoldTextView footballTitle = rootView.findViewById(id);
      if (footballTitle == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root cast fails with ClassCastException
      // unless activity_splash's root is a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, footballTitle, ll);
    }
    // id still holds the id of the failed lookup, so a missing ll view yields a message ending in
    // :id/ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
