/*
 * Binds the standings_list_item layout, whose root is a CardView, to thirteen public child-view
 * fields plus the private root. List code can then fill a row without repeated lookups. Both
 * inflate overloads end in bind, which looks up twelve children by id and stops at the first
 * absent one with a NullPointerException that names that id. standingsView needs no lookup because
 * it is the root itself, so it and getRoot return the same CardView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleMediumTextView;
import com.briberel.gamepass.Widgets.GoogleRegularTextView;

public final class StandingsListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout collapsedView;

  @NonNull
  public final GoogleRegularTextView d;

  @NonNull
  public final GoogleRegularTextView ga;

  @NonNull
  public final GoogleRegularTextView gd;

  @NonNull
  public final GoogleRegularTextView gf;

  @NonNull
  public final GoogleRegularTextView l;

  @NonNull
  public final GoogleRegularTextView pts;

  @NonNull
  public final TextView sr;

  /**
   * This is the same object as rootView, exposed as a field so callers can reach the card without
   * calling getRoot.
   */
  @NonNull
  public final CardView standingsView;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final GoogleMediumTextView teamName;

  @NonNull
  public final ImageView viewStandings;

  @NonNull
  public final GoogleRegularTextView w;

  private StandingsListItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout collapsedView, @NonNull GoogleRegularTextView d,
      @NonNull GoogleRegularTextView ga, @NonNull GoogleRegularTextView gd,
      @NonNull GoogleRegularTextView gf, @NonNull GoogleRegularTextView l,
      @NonNull GoogleRegularTextView pts, @NonNull TextView sr, @NonNull CardView standingsView,
      @NonNull ImageView teamLogo, @NonNull GoogleMediumTextView teamName,
      @NonNull ImageView viewStandings, @NonNull GoogleRegularTextView w) {
    this.rootView = rootView;
    this.collapsedView = collapsedView;
    this.d = d;
    this.ga = ga;
    this.gd = gd;
    this.gf = gf;
    this.l = l;
    this.pts = pts;
    this.sr = sr;
    this.standingsView = standingsView;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
    this.viewStandings = viewStandings;
    this.w = w;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams. The caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the card itself and not the parent, which bind
    // relies on. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.standings_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.collapsedView;
      LinearLayout collapsedView = rootView.findViewById(id);
      if (collapsedView == null) {
        break missingId;
      }

      id = R.id.d;
      GoogleRegularTextView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.ga;
      GoogleRegularTextView ga = rootView.findViewById(id);
      if (ga == null) {
        break missingId;
      }

      id = R.id.gd;
      GoogleRegularTextView gd = rootView.findViewById(id);
      if (gd == null) {
        break missingId;
      }

      id = R.id.gf;
      GoogleRegularTextView gf = rootView.findViewById(id);
      if (gf == null) {
        break missingId;
      }

      id = R.id.l;
      GoogleRegularTextView l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      id = R.id.pts;
      GoogleRegularTextView pts = rootView.findViewById(id);
      if (pts == null) {
        break missingId;
      }

      id = R.id.sr;
      TextView sr = rootView.findViewById(id);
      if (sr == null) {
        break missingId;
      }

      // The root is taken directly, without findViewById, so this step can never take the
      // missing-view exit. A root that is not a CardView throws ClassCastException here instead.
      CardView standingsView = (CardView) rootView;

      id = R.id.team_logo;
      ImageView teamLogo = rootView.findViewById(id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.team_name;
      GoogleMediumTextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.viewStandings;
      ImageView viewStandings = rootView.findViewById(id);
      if (viewStandings == null) {
        break missingId;
      }

      id = R.id.w;
      GoogleRegularTextView w = rootView.findViewById(id);
      if (w == null) {
        break missingId;
      }

      // By this point the same cast has already succeeded at the standingsView step, so this
      // second cast cannot fail.
      return new StandingsListItemBinding((CardView) rootView, collapsedView, d, ga, gd, gf, l, pts,
          sr, standingsView, teamLogo, teamName, viewStandings, w);
    }
    // The id here is whichever lookup failed last, for example R.id.pts if only that view is
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
