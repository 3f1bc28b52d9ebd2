/*
 * Holds typed references to the views of the facebook_native_banner_ad layout, whose root is a
 * NativeAdLayout from the Facebook Audience Network library. inflate builds the tree and passes
 * its root to bind. bind looks up eight children by id and stops at the first one that is absent.
 * adView is not looked up; it is the root itself. When all eight lookups succeed, the private
 * constructor stores every reference for callers to reach through the public fields.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleBoldTextView;
import com.briberel.gamepass.Widgets.GoogleButton;
import com.briberel.gamepass.Widgets.GoogleRegularTextView;

public final class FacebookNativeBannerAdBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same NativeAdLayout object as adView.
   */
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final RelativeLayout adChoicesContainer;

  @NonNull
  public final GoogleRegularTextView adPrice;

  @NonNull
  public final GoogleRegularTextView adStore;

  /**
   * Set by bind from the root, not found by id, so adView and getRoot return one object.
   */
  @NonNull
  public final NativeAdLayout adView;

  @NonNull
  public final GoogleRegularTextView nativeAdBody;

  @NonNull
  public final GoogleButton nativeAdCallToAction;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final GoogleRegularTextView nativeAdSponsoredLabel;

  @NonNull
  public final GoogleBoldTextView nativeAdTitle;

  /**
   * Only bind calls this, after every lookup has succeeded. The references are stored as given, so
   * each public field is non-null.
   */
  private FacebookNativeBannerAdBinding(@NonNull NativeAdLayout rootView,
      @NonNull RelativeLayout adChoicesContainer, @NonNull GoogleRegularTextView adPrice,
      @NonNull GoogleRegularTextView adStore, @NonNull NativeAdLayout adView,
      @NonNull GoogleRegularTextView nativeAdBody, @NonNull GoogleButton nativeAdCallToAction,
      @NonNull ImageView nativeAdIcon, @NonNull GoogleRegularTextView nativeAdSponsoredLabel,
      @NonNull GoogleBoldTextView nativeAdTitle) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adPrice = adPrice;
    this.adStore = adStore;
    this.adView = adView;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookNativeBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookNativeBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it build LayoutParams for the root. The false flag makes inflate
    // return the new NativeAdLayout rather than the parent, which bind needs. addView then
    // attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.facebook_native_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookNativeBannerAdBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id just tried. The
    // order of checks decides which id is reported when several views are missing.
    missingId: {
      id = R.id.ad_choices_container;
      RelativeLayout adChoicesContainer = rootView.findViewById(id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.ad_price;
      GoogleRegularTextView adPrice = rootView.findViewById(id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_store;
      GoogleRegularTextView adStore = rootView.findViewById(id);
      if (adStore == null) {
        break missingId;
      }

      // The root is taken directly, with no lookup. A layout whose root is not a NativeAdLayout
      // throws ClassCastException here rather than the missing-view exception.
      NativeAdLayout adView = (NativeAdLayout) rootView;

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

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = rootView.findViewById(id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      GoogleRegularTextView nativeAdSponsoredLabel = rootView.findViewById(id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      GoogleBoldTextView nativeAdTitle = rootView.findViewById(id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned a view.
      return new FacebookNativeBannerAdBinding((NativeAdLayout) rootView, adChoicesContainer, adPrice,
          adStore, adView, nativeAdBody, nativeAdCallToAction, nativeAdIcon, nativeAdSponsoredLabel,
          nativeAdTitle);
    }
    // For example, if native_ad_icon is absent, id still equals R.id.native_ad_icon, and the
    // message ends with a resource name of the form package:id/native_ad_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
