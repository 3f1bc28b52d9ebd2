/*
 * Wraps one highlights list row, exposing its date, league icon and name, two team icons and
 * names, and a watch button as typed fields. inflate builds the row from its layout resource and
 * passes it to bind. bind checks each child by id before the private constructor stores them, so a
 * binding exists only with all eight views present. The parent overload lets the row take layout
 * params from the container it will go into, without being added to it when attachToParent is
 * false.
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

import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleBoldTextView;
import com.briberel.gamepass.Widgets.GoogleButton;

public final class HighlightsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoogleBoldTextView date;

  @NonNull
  public final ImageView leagueIcon;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final ImageView teamOneIc;

  @NonNull
  public final GoogleBoldTextView teamOneName;

  @NonNull
  public final ImageView teamTwoIc;

  @NonNull
  public final GoogleBoldTextView teamTwoName;

  @NonNull
  public final GoogleButton watchHighlights;

  private HighlightsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull GoogleBoldTextView date, @NonNull ImageView leagueIcon,
      @NonNull TextView leagueName, @NonNull ImageView teamOneIc,
      @NonNull GoogleBoldTextView teamOneName, @NonNull ImageView teamTwoIc,
      @NonNull GoogleBoldTextView teamTwoName, @NonNull GoogleButton watchHighlights) {
    this.rootView = rootView;
    this.date = date;
    this.leagueIcon = leagueIcon;
    this.leagueName = leagueName;
    this.teamOneIc = teamOneIc;
    this.teamOneName = teamOneName;
    this.teamTwoIc = teamTwoIc;
    this.teamTwoName = teamTwoName;
    this.watchHighlights = watchHighlights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a container are applied to the row, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the inflated row, not the parent, so bind receives the right
    // root. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.highlights_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightsListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A missing child breaks to the throw below, and only the final return leaves normally. The
    // order is fixed, from date to watch_highlights, so if team_one_ic and watch_highlights are
    // both absent, only team_one_ic is reported.
    missingId: {
      id = R.id.date;
      GoogleBoldTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.league_icon;
      ImageView leagueIcon = rootView.findViewById(id);
      if (leagueIcon == null) {
        break missingId;
      }

      id = R.id.league_name;
      // findViewById's result is cast to the declared type on assignment, so a view of another
      // type under league_name throws ClassCastException here rather than being reported as
      // missing.
      TextView leagueName = rootView.findViewById(id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.team_one_ic;
      ImageView teamOneIc = rootView.findViewById(id);
      if (teamOneIc == null) {
        break missingId;
      }

      id = R.id.team_one_name;
      GoogleBoldTextView teamOneName = rootView.findViewById(id);
      if (teamOneName == null) {
        break missingId;
      }

      id = R.id.team_two_ic;
      ImageView teamTwoIc = rootView.findViewById(id);
      if (teamTwoIc == null) {
        break missingId;
      }

      id = R.id.team_two_name;
      GoogleBoldTextView teamTwoName = rootView.findViewById(id);
      if (teamTwoName == null) {
        break missingId;
      }

      id = R.id.watch_highlights;
      GoogleButton watchHighlights = rootView.findViewById(id);
      if (watchHighlights == null) {
        break missingId;
      }

      // The root cast runs after all eight lookups, so a root that is not a LinearLayout fails
      // only once every child exists.
      return new HighlightsListItemBinding((LinearLayout) rootView, date, leagueIcon, leagueName,
          teamOneIc, teamOneName, teamTwoIc, teamTwoName, watchHighlights);
    }
    // id still holds the lookup that failed, so its resource name identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
