/*
 * Gives typed access to the fragment_plugin_not_found layout, which has a LinearLayout root
 * holding a cancel image, an inner RelativeLayout, two bold text views, a download button and a
 * plain view named helper. Callers go through inflate or bind, and bind checks all six ids before
 * building the holder. A missing id stops binding with an exception, so an instance always has
 * every field set.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleBoldTextView;
import com.briberel.gamepass.Widgets.GoogleButton;

public final class FragmentPluginNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView rather than a button, so any click handling has to be attached to it by the
   * caller.
   */
  @NonNull
  public final ImageView cancelAction;

  @NonNull
  public final RelativeLayout dialogLayoutMain;

  @NonNull
  public final GoogleBoldTextView disclaimer;

  @NonNull
  public final GoogleButton downloadPlugin;

  /**
   * Declared as the base View type, so any widget class with id helper satisfies the lookup and no
   * ClassCastException can come from it.
   */
  @NonNull
  public final View helper;

  /**
   * Holds the view with id name. The field name is taken directly from that id.
   */
  @NonNull
  public final GoogleBoldTextView name;

  /**
   * Private: instances exist only after bind has found all six views.
   */
  private FragmentPluginNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelAction, @NonNull RelativeLayout dialogLayoutMain,
      @NonNull GoogleBoldTextView disclaimer, @NonNull GoogleButton downloadPlugin,
      @NonNull View helper, @NonNull GoogleBoldTextView name) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.dialogLayoutMain = dialogLayoutMain;
    this.disclaimer = disclaimer;
    this.downloadPlugin = downloadPlugin;
    this.helper = helper;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPluginNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPluginNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; the parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.fragment_plugin_not_found, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPluginNotFoundBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // The ids are looked up alphabetically from cancel_action to name. On a miss, id keeps that
    // one entry, so only the first absent view appears in the error even if several are missing.
    missingId: {
      id = R.id.cancel_action;
      ImageView cancelAction = rootView.findViewById(id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.dialog_layout_main;
      RelativeLayout dialogLayoutMain = rootView.findViewById(id);
      if (dialogLayoutMain == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      GoogleBoldTextView disclaimer = rootView.findViewById(id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.download_plugin;
      GoogleButton downloadPlugin = rootView.findViewById(id);
      if (downloadPlugin == null) {
        break missingId;
      }

      id = R.id.helper;
      // Typed as View, so this check fails only when no view with the id exists under the root.
      View helper = rootView.findViewById(id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.name;
      GoogleBoldTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's top element is a LinearLayout, not the inner
      // RelativeLayout.
      return new FragmentPluginNotFoundBinding((LinearLayout) rootView, cancelAction,
          dialogLayoutMain, disclaimer, downloadPlugin, helper, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the resource's full name built from id, so the broken layout entry can be
    // identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
