/*
 * Holds typed references to the views of the applovin_native_ad layout, whose root is a CardView.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds each child
 * by id and stops with the first id that is absent; if all are present, it hands every reference
 * to the private constructor. Callers then reach the views through the public final fields, and
 * reach the root through getRoot.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleBoldTextView;
import com.briberel.gamepass.Widgets.GoogleRegularTextView;

public final class ApplovinNativeAdBinding implements ViewBinding {
  /**
   * The same CardView object as adView. It stays private and is exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout adChoicesContainer;

  @NonNull
  public final GoogleRegularTextView adPrice;

  @NonNull
  public final GoogleRegularTextView adStore;

  /**
   * Not found by id: bind stores the root itself here, so adView and getRoot return one object.
   */
  @NonNull
  public final CardView adView;

  @NonNull
  public final FrameLayout mediaView;

  @NonNull
  public final GoogleRegularTextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final GoogleRegularTextView nativeAdSponsoredLabel;

  @NonNull
  public final GoogleBoldTextView nativeAdTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field ends up
   * non-null. The references are stored as given, with no further checks.
   */
  private ApplovinNativeAdBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout adChoicesContainer, @NonNull GoogleRegularTextView adPrice,
      @NonNull GoogleRegularTextView adStore, @NonNull CardView adView,
      @NonNull FrameLayout mediaView, @NonNull GoogleRegularTextView nativeAdBody,
      @NonNull Button nativeAdCallToAction, @NonNull GoogleRegularTextView nativeAdSponsoredLabel,
      @NonNull GoogleBoldTextView nativeAdTitle) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adPrice = adPrice;
    this.adStore = adStore;
    this.adView = adView;
    this.mediaView = mediaView;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplovinNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplovinNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it can build LayoutParams for the root's layout attributes. The
    // false flag makes inflate return the new root rather than the parent, which is the view bind
    // needs. Attaching is done separately by addView, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.applovin_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplovinNativeAdBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried,
    // so the code after the block knows which view was absent. The checks run in field order, and
    // that order decides which id is reported when several are missing.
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

      // The root view is used directly, with no lookup. If the layout root is not a CardView, this
      // cast throws ClassCastException rather than the missing-view exception below.
      CardView adView = (CardView) rootView;

      id = R.id.media_view;
      FrameLayout mediaView = rootView.findViewById(id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      GoogleRegularTextView nativeAdBody = rootView.findViewById(id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = rootView.findViewById(id);
      if (nativeAdCallToAction == null) {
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
      return new ApplovinNativeAdBinding((CardView) rootView, adChoicesContainer, adPrice, adStore,
          adView, mediaView, nativeAdBody, nativeAdCallToAction, nativeAdSponsoredLabel,
          nativeAdTitle);
    }
    // For example, if ad_price is absent, id still equals R.id.ad_price, and getResourceName
    // returns a name of the form package:id/ad_price, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
