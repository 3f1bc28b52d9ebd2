/*
 * Wraps the migrate users dialog layout: a linear layout root with a cancel icon, an inner
 * relative layout, disclaimer and name texts, a download button and a plain view called helper.
 * Either inflate overload builds the tree and passes it to bind. bind looks up the six children in
 * a fixed order and builds the binding only after all are found, so callers can use each field
 * directly.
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

public final class MigrateUsersDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelAction;

  @NonNull
  public final RelativeLayout dialogLayoutMain;

  @NonNull
  public final GoogleBoldTextView disclaimer;

  @NonNull
  public final GoogleButton downloadPlugin;

  /**
   * Typed as plain View, so any view type with this id satisfies bind, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View helper;

  @NonNull
  public final GoogleBoldTextView name;

  private MigrateUsersDialogBinding(@NonNull LinearLayout rootView,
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
  public static MigrateUsersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MigrateUsersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the returned view; attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.migrate_users_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MigrateUsersDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks here to the throw, and only the final return exits normally. The
    // order runs from cancel_action to name, so if disclaimer and helper are both absent, the
    // message names disclaimer.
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
      View helper = rootView.findViewById(id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.name;
      GoogleBoldTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root is cast after all six lookups, so a root of another type fails with
      // ClassCastException only once every child exists.
      return new MigrateUsersDialogBinding((LinearLayout) rootView, cancelAction, dialogLayoutMain,
          disclaimer, downloadPlugin, helper, name);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
