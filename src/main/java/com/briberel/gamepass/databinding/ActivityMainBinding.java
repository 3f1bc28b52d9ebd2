/*
 * Gives typed access to five views of activity_main under its RelativeLayout root. inflate builds
 * the layout without attaching, optionally adds it to the given parent, and passes the root to
 * bind. bind looks each view up by id and builds the binding only when every lookup succeeds. A
 * missing view ends in NullPointerException naming its resource.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.briberel.gamepass.R;
import com.briberel.gamepass.Widgets.GoogleBoldTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView removeAd;

  @NonNull
  public final GoogleBoldTextView tTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView removeAd,
      @NonNull GoogleBoldTextView tTitle, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.removeAd = removeAd;
    this.tTitle = tTitle;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing id is reported
    // even if several are absent.
    missingId: {
      // Each id must match an id in activity_main, or bind throws.
      id = R.id.removeAd;
      ImageView removeAd = rootView.findViewById(id);
      if (removeAd == null) {
        break missingId;
      }

      id = R.id.t_title;
      GoogleBoldTextView tTitle = rootView.findViewById(id);
      if (tTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires activity_main's root to be a RelativeLayout; any other root type fails
      // with ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, removeAd, tTitle, tabLayout,
          toolbar, viewPager);
    }
    // getResourceName turns the int id into package:type/name form, so a missing toolbar gives a
    // message ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
