/*
 * Gives typed access to the fragment_rate_dialog layout, whose LinearLayout root contains a title,
 * an image, an experience text, an AppCompatRatingBar, a free-text EditText and a button. The two
 * inflate methods build the tree and hand it to bind. bind resolves seven ids in order and builds
 * the holder only if all are present; otherwise it throws naming the first missing id. The holder
 * keeps its views in final fields for its whole lifetime.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleButton;
import com.briberel.gamepass.Widgets.GoogleRegularTextView;

public final class FragmentRateDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It must be a LinearLayout because bind casts to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a LinearLayout. A different container class in the layout under this id would make
   * the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final LinearLayout centerSection;

  @NonNull
  public final ImageView emojiContainer;

  @NonNull
  public final TextView experienceText;

  /**
   * A plain EditText. Any text the user types is read from this field by the caller; the binding
   * neither stores nor checks it.
   */
  @NonNull
  public final EditText helpUsToImprove;

  @NonNull
  public final GoogleButton rateOnGoogle;

  /**
   * Bound as AppCompatRatingBar, not RatingBar, so the layout must declare a view of that class or
   * a subclass.
   */
  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final GoogleRegularTextView title;

  /**
   * Reachable only from bind, so all seven views are non-null when assigned.
   */
  private FragmentRateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout centerSection, @NonNull ImageView emojiContainer,
      @NonNull TextView experienceText, @NonNull EditText helpUsToImprove,
      @NonNull GoogleButton rateOnGoogle, @NonNull AppCompatRatingBar ratingbar,
      @NonNull GoogleRegularTextView title) {
    this.rootView = rootView;
    this.centerSection = centerSection;
    this.emojiContainer = emojiContainer;
    this.experienceText = experienceText;
    this.helpUsToImprove = helpUsToImprove;
    this.rateOnGoogle = rateOnGoogle;
    this.ratingbar = ratingbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns this layout's root for bind. The
    // parent only influences the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_rate_dialog, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, since this call would otherwise
      // throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateDialogBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run center_section, emoji_container, experience_text, help_us_to_improve,
    // rate_on_google, ratingbar, title. For a layout missing only ratingbar, the first five checks
    // pass, id is set to R.id.ratingbar, the check breaks, and the message names ratingbar.
    missingId: {
      id = R.id.center_section;
      LinearLayout centerSection = rootView.findViewById(id);
      if (centerSection == null) {
        break missingId;
      }

      id = R.id.emoji_container;
      ImageView emojiContainer = rootView.findViewById(id);
      if (emojiContainer == null) {
        break missingId;
      }

      id = R.id.experience_text;
      TextView experienceText = rootView.findViewById(id);
      if (experienceText == null) {
        break missingId;
      }

      id = R.id.help_us_to_improve;
      EditText helpUsToImprove = rootView.findViewById(id);
      if (helpUsToImprove == null) {
        break missingId;
      }

      id = R.id.rate_on_google;
      GoogleButton rateOnGoogle = rootView.findViewById(id);
      if (rateOnGoogle == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AppCompatRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.title;
      GoogleRegularTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all seven checks pass. A root that is not a LinearLayout still fails at
      // this cast.
      return new FragmentRateDialogBinding((LinearLayout) rootView, centerSection, emojiContainer,
          experienceText, helpUsToImprove, rateOnGoogle, ratingbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name replaces the raw integer in the message, so the failure points straight at
    // the layout entry that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
