/*
 * Gives typed access to the views of the fragment_exit_dialog layout, which holds an exit button
 * and a native ad laid out in a NativeAdLayout. The ad parts are an ad-choices container, icon,
 * MediaView, title, body, social context, sponsored label and call-to-action button. The inflate
 * overloads create the view tree and pass it to bind. bind checks eleven ids in a fixed order and
 * builds an immutable holder only when all of them resolve; otherwise it fails on the first
 * missing one.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleButton;
import com.briberel.gamepass.Widgets.GoogleMediumTextView;
import com.briberel.gamepass.Widgets.GoogleRegularTextView;

public final class FragmentExitDialogBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It has the LinearLayout type because bind casts its argument to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain LinearLayout, so whatever is placed inside it must be added as children at
   * run time; the layout's own content is not referenced here.
   */
  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final LinearLayout adUnit;

  @NonNull
  public final GoogleButton exitBtn;

  @NonNull
  public final GoogleRegularTextView nativeAdBody;

  @NonNull
  public final GoogleButton nativeAdCallToAction;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final ImageView nativeAdIcon;

  /**
   * This MediaView comes from com.facebook.ads, not the class of the same simple name in the other
   * exit-dialog binding. Code that fills both ad layouts cannot pass these fields interchangeably.
   */
  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final GoogleRegularTextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final GoogleMediumTextView nativeAdTitle;

  /**
   * Only bind calls this, so a constructed binding never holds a null field.
   */
  private FragmentExitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull LinearLayout adUnit,
      @NonNull GoogleButton exitBtn, @NonNull GoogleRegularTextView nativeAdBody,
      @NonNull GoogleButton nativeAdCallToAction, @NonNull NativeAdLayout nativeAdContainer,
      @NonNull ImageView nativeAdIcon, @NonNull MediaView nativeAdMedia,
      @NonNull GoogleRegularTextView nativeAdSocialContext, @NonNull TextView nativeAdSponsoredLabel,
      @NonNull GoogleMediumTextView nativeAdTitle) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adUnit = adUnit;
    this.exitBtn = exitBtn;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, which is
    // what bind needs. The parent argument only shapes the root's layout parameters at this step.
    View root = inflater.inflate(R.layout.fragment_exit_dialog, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, because the add happens here rather
      // than inside the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitDialogBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and falls through to the exception, with id
    // still set to the lookup that failed. The lookups run alphabetically by id, so
    // ad_choices_container is checked and reported before any later id.
    missingId: {
      id = R.id.ad_choices_container;
      // findViewById is generic, so a view with the right id but an incompatible class fails at
      // this assignment with a ClassCastException rather than a null.
      LinearLayout adChoicesContainer = rootView.findViewById(id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.ad_unit;
      LinearLayout adUnit = rootView.findViewById(id);
      if (adUnit == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      GoogleButton exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      GoogleRegularTextView nativeAdBody = rootView.findViewById(id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      GoogleButton nativeAdCallToAction = rootView.findViewById(id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      NativeAdLayout nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = rootView.findViewById(id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      MediaView nativeAdMedia = rootView.findViewById(id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      GoogleRegularTextView nativeAdSocialContext = rootView.findViewById(id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = rootView.findViewById(id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      GoogleMediumTextView nativeAdTitle = rootView.findViewById(id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the last check. A matching set of ids under a different
      // root class still fails here.
      return new FragmentExitDialogBinding((LinearLayout) rootView, adChoicesContainer, adUnit,
          exitBtn, nativeAdBody, nativeAdCallToAction, nativeAdContainer, nativeAdIcon, nativeAdMedia,
          nativeAdSocialContext, nativeAdSponsoredLabel, nativeAdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as package:id/native_ad_title, so the
    // missing view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
