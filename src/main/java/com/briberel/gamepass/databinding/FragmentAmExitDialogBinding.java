/*
 * Gives typed access to the views of the fragment_am_exit_dialog layout, which holds an exit
 * button and a native ad block built on a NativeAdView, all under a LinearLayout root. Callers get
 * an instance by inflating through either inflate method or by passing an existing view to bind.
 * Both paths end in bind, which looks up twelve ids and constructs the object only after every
 * lookup succeeds. Once built, an instance holds no other state, and each field keeps the same
 * view for the binding's lifetime.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleButton;
import com.briberel.gamepass.Widgets.GoogleMediumTextView;
import com.briberel.gamepass.Widgets.GoogleRegularTextView;

public final class FragmentAmExitDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final GoogleRegularTextView adBody;

  @NonNull
  public final GoogleButton adCallToAction;

  @NonNull
  public final GoogleMediumTextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final GoogleRegularTextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final GoogleRegularTextView adStore;

  @NonNull
  public final LinearLayout adUnit;

  @NonNull
  public final GoogleButton exitBtn;

  /**
   * Looked up from the same root as every other ad field, not from inside this container, so bind
   * does not check how the ad views are nested.
   */
  @NonNull
  public final NativeAdView nativeAdContainer;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check.
   */
  private FragmentAmExitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon,
      @NonNull GoogleRegularTextView adBody, @NonNull GoogleButton adCallToAction,
      @NonNull GoogleMediumTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull GoogleRegularTextView adPrice, @NonNull RatingBar adStars,
      @NonNull GoogleRegularTextView adStore, @NonNull LinearLayout adUnit,
      @NonNull GoogleButton exitBtn, @NonNull NativeAdView nativeAdContainer) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.adUnit = adUnit;
    this.exitBtn = exitBtn;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as attachToRoot so the inflater returns the layout's own root rather than the
    // parent. The parent is still supplied so that root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_am_exit_dialog, parent, false);
    if (attachToParent) {
      // Attaching here by hand means a non-null parent is required whenever attachToParent is
      // true; a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmExitDialogBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before calling findViewById, so a break leaves id holding the view
    // that was not found. The first absent id in this order is the one reported: if ad_advertiser
    // and ad_media are both missing, the message names ad_advertiser.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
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
      GoogleMediumTextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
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

      id = R.id.native_ad_container;
      NativeAdView nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // Assumes the layout's outermost element is a LinearLayout. Any other root class fails here
      // with a ClassCastException instead of the missing-view message.
      return new FragmentAmExitDialogBinding((LinearLayout) rootView, adAdvertiser, adAppIcon,
          adBody, adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore, adUnit, exitBtn,
          nativeAdContainer);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
