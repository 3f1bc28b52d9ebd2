/*
 * Binds the standings_native_banner_ad layout, a CardView holding the views of a native ad. These
 * are a RelativeLayout container for the ad-choices view, title, social-context and
 * sponsored-label texts, a call-to-action text and an icon MediaView from the ad library. The
 * inflate overloads delegate to bind. bind finds the six children by id and builds the binding
 * only when all exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.MediaView;
import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleBoldTextView;
import com.briberel.gamepass.Widgets.GoogleMediumTextView;
import com.briberel.gamepass.Widgets.GoogleRegularTextView;

public final class StandingsNativeBannerAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout adChoicesContainer;

  @NonNull
  public final GoogleBoldTextView nativeAdCallToAction;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final GoogleRegularTextView nativeAdSponsoredLabel;

  @NonNull
  public final GoogleMediumTextView nativeAdTitle;

  @NonNull
  public final MediaView nativeIconView;

  private StandingsNativeBannerAdBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout adChoicesContainer, @NonNull GoogleBoldTextView nativeAdCallToAction,
      @NonNull TextView nativeAdSocialContext, @NonNull GoogleRegularTextView nativeAdSponsoredLabel,
      @NonNull GoogleMediumTextView nativeAdTitle, @NonNull MediaView nativeIconView) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeIconView = nativeIconView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingsNativeBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout_* attributes are not applied until the caller adds
    // it to a container with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingsNativeBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the card rather than the parent. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.standings_native_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingsNativeBannerAdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.ad_choices_container;
      RelativeLayout adChoicesContainer = rootView.findViewById(id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      GoogleBoldTextView nativeAdCallToAction = rootView.findViewById(id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = rootView.findViewById(id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      GoogleRegularTextView nativeAdSponsoredLabel = rootView.findViewById(id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      GoogleMediumTextView nativeAdTitle = rootView.findViewById(id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_icon_view;
      // The result of findViewById is cast to the ad library's MediaView on assignment. A view of
      // another class under this id throws ClassCastException rather than reaching the null check.
      MediaView nativeIconView = rootView.findViewById(id);
      if (nativeIconView == null) {
        break missingId;
      }

      // The bound view must itself be a CardView for this cast to succeed.
      return new StandingsNativeBannerAdBinding((CardView) rootView, adChoicesContainer,
          nativeAdCallToAction, nativeAdSocialContext, nativeAdSponsoredLabel, nativeAdTitle,
          nativeIconView);
    }
    // The message carries the resource name, for example ending in id/native_ad_title when only
    // the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
