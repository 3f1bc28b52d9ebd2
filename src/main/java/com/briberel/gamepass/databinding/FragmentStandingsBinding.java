/*
 * Wraps the standings screen layout so callers reach its six child views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and hands it to bind. bind finds each child by id and passes what it found to the
 * private constructor, which only stores it. A binding exists only when every child was found, so
 * its fields need no null checks.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleMediumTextView;

public final class FragmentStandingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupsButtonsContainer;

  @NonNull
  public final GoogleMediumTextView leagueName;

  @NonNull
  public final NativeAdLayout nativeBannerAdContainer;

  @NonNull
  public final LinearLayout showLeagues;

  @NonNull
  public final RecyclerView standingsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private FragmentStandingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupsButtonsContainer, @NonNull GoogleMediumTextView leagueName,
      @NonNull NativeAdLayout nativeBannerAdContainer, @NonNull LinearLayout showLeagues,
      @NonNull RecyclerView standingsRecyclerView, @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.groupsButtonsContainer = groupsButtonsContainer;
    this.leagueName = leagueName;
    this.nativeBannerAdContainer = nativeBannerAdContainer;
    this.showLeagues = showLeagues;
    this.standingsRecyclerView = standingsRecyclerView;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached; the caller
    // adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the inflated root rather than
    // the parent, which is the view bind needs. The parent still supplies layout params. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the error path, and only the return at its end
    // leaves normally. Lookups run in a fixed order, so the first missing id is the one reported:
    // with league_name and swiperefresh both absent, the message names league_name.
    missingId: {
      id = R.id.groups_buttons_container;
      LinearLayout groupsButtonsContainer = rootView.findViewById(id);
      if (groupsButtonsContainer == null) {
        break missingId;
      }

      id = R.id.league_name;
      GoogleMediumTextView leagueName = rootView.findViewById(id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_container;
      NativeAdLayout nativeBannerAdContainer = rootView.findViewById(id);
      if (nativeBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.showLeagues;
      LinearLayout showLeagues = rootView.findViewById(id);
      if (showLeagues == null) {
        break missingId;
      }

      id = R.id.standingsRecyclerView;
      RecyclerView standingsRecyclerView = rootView.findViewById(id);
      if (standingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root of another type fails with
      // ClassCastException only once every child was found.
      return new FragmentStandingsBinding((LinearLayout) rootView, groupsButtonsContainer,
          leagueName, nativeBannerAdContainer, showLeagues, standingsRecyclerView, swiperefresh);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
