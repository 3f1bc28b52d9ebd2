/*
 * Gives typed access to four images and a subscribe button in activity_package, under a
 * RelativeLayout root. inflate builds the layout unattached, adds it to the parent only when
 * attachToParent is true, and then calls bind. bind looks up each view by id in a fixed order and
 * creates the binding only if all are found; otherwise it throws NullPointerException naming the
 * first missing resource.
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

import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleButton;

public final class ActivityPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icAds;

  @NonNull
  public final ImageView icCustomerSpport;

  @NonNull
  public final ImageView icHdDownloads;

  @NonNull
  public final ImageView icSpeeds;

  @NonNull
  public final GoogleButton subscribe;

  private ActivityPackageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icAds,
      @NonNull ImageView icCustomerSpport, @NonNull ImageView icHdDownloads,
      @NonNull ImageView icSpeeds, @NonNull GoogleButton subscribe) {
    this.rootView = rootView;
    this.icAds = icAds;
    this.icCustomerSpport = icCustomerSpport;
    this.icHdDownloads = icHdDownloads;
    this.icSpeeds = icSpeeds;
    this.subscribe = subscribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the explicit addView below is the only
    // attach; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this block skips the constructor and lands on the throw, with id holding the
    // lookup that failed.
    missingId: {
      id = R.id.ic_ads;
      ImageView icAds = rootView.findViewById(id);
      if (icAds == null) {
        break missingId;
      }

      id = R.id.ic_customer_spport;
      ImageView icCustomerSpport = rootView.findViewById(id);
      if (icCustomerSpport == null) {
        break missingId;
      }

      id = R.id.ic_hd_downloads;
      ImageView icHdDownloads = rootView.findViewById(id);
      if (icHdDownloads == null) {
        break missingId;
      }

      id = R.id.ic_speeds;
      ImageView icSpeeds = rootView.findViewById(id);
      if (icSpeeds == null) {
        break missingId;
      }

      // That id must still name a GoogleButton in activity_package.
      id = R.id.subscribe;
      GoogleButton subscribe = rootView.findViewById(id);
      if (subscribe == null) {
        break missingId;
      }

      // All five lookups succeeded here; the root is cast to RelativeLayout, which fails with
      // ClassCastException if the layout's root type changes.
      return new ActivityPackageBinding((RelativeLayout) rootView, icAds, icCustomerSpport,
          icHdDownloads, icSpeeds, subscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
