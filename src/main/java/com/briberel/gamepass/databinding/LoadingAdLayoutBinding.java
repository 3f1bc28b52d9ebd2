/*
 * Wraps the loading ad layout, a relative layout holding one bold text view called name. inflate
 * builds the tree and passes it to bind, which looks that child up by id.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleBoldTextView;

public final class LoadingAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoogleBoldTextView name;

  private LoadingAdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GoogleBoldTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the inflated root rather than the parent, which only supplies
    // layout params.
    View root = inflater.inflate(R.layout.loading_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAdLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With one lookup there are two outcomes: name is found and the binding is returned, or
    // control falls to the throw with id still R.id.name.
    missingId: {
      id = R.id.name;
      GoogleBoldTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException only once name was found.
      return new LoadingAdLayoutBinding((RelativeLayout) rootView, name);
    }
    // Converts the id to its full resource name so the error names the view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
