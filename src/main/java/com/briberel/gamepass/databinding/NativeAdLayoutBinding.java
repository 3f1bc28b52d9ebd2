/*
 * Wraps a native ad layout whose root is a NativeAdView, exposing its advertiser, attribution,
 * body, call to action, headline, icon, price, star rating and store views as typed fields.
 * inflate builds the tree from the layout resource and passes it to bind. bind looks up the nine
 * children by id before building the binding, so code filling in an ad can reach each asset view
 * directly. The root is exposed twice, through getRoot() and through adView, and both refer to the
 * same object.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleBoldTextView;
import com.briberel.gamepass.Widgets.GoogleButton;
import com.briberel.gamepass.Widgets.GoogleRegularTextView;

public final class NativeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final GoogleBoldTextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final GoogleRegularTextView adBody;

  @NonNull
  public final GoogleButton adCallToAction;

  @NonNull
  public final GoogleBoldTextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final GoogleRegularTextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final GoogleRegularTextView adStore;

  /**
   * Not a child lookup: bind fills this with the root itself, so adView and getRoot() return the
   * same view.
   */
  @NonNull
  public final NativeAdView adView;

  private NativeAdLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull GoogleBoldTextView adAdvertiser, @NonNull TextView adAttribution,
      @NonNull GoogleRegularTextView adBody, @NonNull GoogleButton adCallToAction,
      @NonNull GoogleBoldTextView adHeadline, @NonNull ImageView adIcon,
      @NonNull GoogleRegularTextView adPrice, @NonNull RatingBar adStars,
      @NonNull GoogleRegularTextView adStore, @NonNull NativeAdView adView) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.adView = adView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the inflated NativeAdView rather than the parent, which only
    // supplies layout params.
    View root = inflater.inflate(R.layout.native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each missing child breaks to the throw below. Lookups run from ad_advertiser to ad_store, so
    // if ad_price and ad_stars are both absent, the message names ad_price.
    missingId: {
      id = R.id.ad_advertiser;
      GoogleBoldTextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = rootView.findViewById(id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      GoogleRegularTextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      GoogleButton adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      GoogleBoldTextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = rootView.findViewById(id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_price;
      GoogleRegularTextView adPrice = rootView.findViewById(id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      // The result is cast to RatingBar on assignment, so a view of another type under ad_stars
      // throws ClassCastException rather than being reported as missing.
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      GoogleRegularTextView adStore = rootView.findViewById(id);
      if (adStore == null) {
        break missingId;
      }

      // The root cast happens here, after all nine lookups, so a root that is not a NativeAdView
      // fails with ClassCastException only once every child was found. adView needs no lookup, so
      // it can never be the missing id.
      NativeAdView adView = (NativeAdView) rootView;

      return new NativeAdLayoutBinding((NativeAdView) rootView, adAdvertiser, adAttribution, adBody,
          adCallToAction, adHeadline, adIcon, adPrice, adStars, adStore, adView);
    }
    // id still holds the last lookup attempted, which is the one that failed, so its resource name
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
