/*
 * Wraps one news list card: a CardView root holding an image, a source text, a time text and a
 * title. inflate creates the card from its layout resource, and bind resolves the four children by
 * id, in the order image, source, time, title. A binding exists only with all four fields present.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleBoldTextView;
import com.briberel.gamepass.Widgets.GoogleRegularTextView;

public final class NewsListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final GoogleRegularTextView newsSource;

  @NonNull
  public final GoogleBoldTextView newsTime;

  @NonNull
  public final GoogleBoldTextView newsTitle;

  private NewsListItemBinding(@NonNull CardView rootView, @NonNull ImageView newsImage,
      @NonNull GoogleRegularTextView newsSource, @NonNull GoogleBoldTextView newsTime,
      @NonNull GoogleBoldTextView newsTitle) {
    this.rootView = rootView;
    this.newsImage = newsImage;
    this.newsSource = newsSource;
    this.newsTime = newsTime;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no layout params from a container and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the card itself, not the parent, so bind gets the right
    // root. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.news_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A missing child breaks to the throw, and only the final return exits normally. If newsTime
    // and newsTitle are both absent, the message names newsTime, because it is looked up first.
    missingId: {
      id = R.id.newsImage;
      ImageView newsImage = rootView.findViewById(id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.newsSource;
      GoogleRegularTextView newsSource = rootView.findViewById(id);
      if (newsSource == null) {
        break missingId;
      }

      id = R.id.newsTime;
      GoogleBoldTextView newsTime = rootView.findViewById(id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      GoogleBoldTextView newsTitle = rootView.findViewById(id);
      if (newsTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four lookups, so a root of another type fails
      // with ClassCastException once every child was found.
      return new NewsListItemBinding((CardView) rootView, newsImage, newsSource, newsTime,
          newsTitle);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
