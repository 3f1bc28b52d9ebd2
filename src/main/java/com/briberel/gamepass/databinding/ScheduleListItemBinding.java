/*
 * Wraps the schedule_list_item layout in a binding whose root is a LinearLayout and whose ten
 * public final fields hold its child views. Callers get typed references without repeated
 * findViewById calls. Both inflate overloads end in bind, which looks up each child by id in field
 * order and builds the binding only when all are found. The first missing id ends in a
 * NullPointerException that names it. The constructor is private, so bind is the only way to get
 * an instance.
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

public final class ScheduleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final GoogleBoldTextView date;

  @NonNull
  public final ImageView leagueIcon;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final ImageView liveTag;

  @NonNull
  public final ImageView teamOneIc;

  @NonNull
  public final GoogleBoldTextView teamOneName;

  @NonNull
  public final ImageView teamTwoIc;

  @NonNull
  public final GoogleBoldTextView teamTwoName;

  @NonNull
  public final TextView timeAndVenue;

  private ScheduleListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull GoogleBoldTextView date,
      @NonNull ImageView leagueIcon, @NonNull TextView leagueName, @NonNull ImageView liveTag,
      @NonNull ImageView teamOneIc, @NonNull GoogleBoldTextView teamOneName,
      @NonNull ImageView teamTwoIc, @NonNull GoogleBoldTextView teamTwoName,
      @NonNull TextView timeAndVenue) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.date = date;
    this.leagueIcon = leagueIcon;
    this.leagueName = leagueName;
    this.liveTag = liveTag;
    this.teamOneIc = teamOneIc;
    this.teamOneName = teamOneName;
    this.teamTwoIc = teamTwoIc;
    this.teamTwoName = teamTwoName;
    this.timeAndVenue = timeAndVenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout root's layout_* attributes get no LayoutParams from a
    // parent. The caller must attach the view and set its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated layout root rather than the parent,
    // which is what bind needs. Passing parent still lets the inflater build LayoutParams for it.
    // When attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.schedule_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order. If several views are absent, the error names
      // buttons_container first, then date, and so on.
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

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
      TextView leagueName = rootView.findViewById(id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.live_tag;
      ImageView liveTag = rootView.findViewById(id);
      if (liveTag == null) {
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

      id = R.id.time_and_venue;
      TextView timeAndVenue = rootView.findViewById(id);
      if (timeAndVenue == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout. Any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new ScheduleListItemBinding((LinearLayout) rootView, buttonsContainer, date,
          leagueIcon, leagueName, liveTag, teamOneIc, teamOneName, teamTwoIc, teamTwoName,
          timeAndVenue);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the layout id name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
