/*
 * Holds typed references to the views of the disclaimer_layout layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands its root to bind, which looks up sixteen
 * children by id in a fixed order. bind stops at the first child that is absent; once all sixteen
 * are found, it passes them with the root to the private constructor. Unlike the other bindings
 * here, the ad container adView is one of those looked-up children, not the root. The result gives
 * the caller direct field access to each view, so no later findViewById calls are needed.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleBoldTextView;
import com.briberel.gamepass.Widgets.GoogleButton;
import com.briberel.gamepass.Widgets.GoogleRegularTextView;

public final class DisclaimerLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout. getRoot returns it, and it is the view to add to a
   * window or container.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * A NativeAdView from the Google Mobile Ads library. Here it is found by id inside the tree, so
   * it is a separate object from the LinearLayout root.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final ImageView cancelAction;

  @NonNull
  public final RelativeLayout dialogLayoutMain;

  @NonNull
  public final GoogleBoldTextView disclaimer;

  /**
   * Typed only as View, so callers get View methods without a cast, whatever widget the layout
   * places under this id.
   */
  @NonNull
  public final View helper;

  @NonNull
  public final GoogleBoldTextView name;

  @NonNull
  public final GoogleButton startFreeTrial;

  /**
   * Only bind calls this, once all sixteen lookups have succeeded. The references are stored as
   * given, so every public field is non-null for the life of the binding.
   */
  private DisclaimerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GoogleBoldTextView adAdvertiser, @NonNull TextView adAttribution,
      @NonNull GoogleRegularTextView adBody, @NonNull GoogleButton adCallToAction,
      @NonNull GoogleBoldTextView adHeadline, @NonNull ImageView adIcon,
      @NonNull GoogleRegularTextView adPrice, @NonNull RatingBar adStars,
      @NonNull GoogleRegularTextView adStore, @NonNull NativeAdView adView,
      @NonNull ImageView cancelAction, @NonNull RelativeLayout dialogLayoutMain,
      @NonNull GoogleBoldTextView disclaimer, @NonNull View helper, @NonNull GoogleBoldTextView name,
      @NonNull GoogleButton startFreeTrial) {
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
    this.cancelAction = cancelAction;
    this.dialogLayoutMain = dialogLayoutMain;
    this.disclaimer = disclaimer;
    this.helper = helper;
    this.name = name;
    this.startFreeTrial = startFreeTrial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The false flag makes inflate return the new
    // LinearLayout rather than the parent, which is what bind must receive. Attaching happens
    // through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.disclaimer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, leaving id set to the id that was just
    // tried, and control continues at the error path below. The sixteen checks follow field order,
    // so when several views are missing, the earliest in this order is the one reported.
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
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      GoogleRegularTextView adStore = rootView.findViewById(id);
      if (adStore == null) {
        break missingId;
      }

      // The ad container must be present like every other view; a layout without ad_view fails
      // here.
      id = R.id.ad_view;
      NativeAdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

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

      id = R.id.start_free_trial;
      GoogleButton startFreeTrial = rootView.findViewById(id);
      if (startFreeTrial == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have returned a view. If the root is not a
      // LinearLayout, this cast throws ClassCastException instead of the missing-view exception.
      return new DisclaimerLayoutBinding((LinearLayout) rootView, adAdvertiser, adAttribution,
          adBody, adCallToAction, adHeadline, adIcon, adPrice, adStars, adStore, adView,
          cancelAction, dialogLayoutMain, disclaimer, helper, name, startFreeTrial);
    }
    // For example, if ad_stars is absent, the block is left with id equal to R.id.ad_stars. The
    // message then ends with a resource name of the form package:id/ad_stars.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
