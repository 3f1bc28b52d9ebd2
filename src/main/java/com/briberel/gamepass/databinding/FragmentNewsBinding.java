/*
 * Gives typed access to the fragment_news layout, whose RelativeLayout root holds a news
 * RecyclerView, a no-data LinearLayout and a SwipeRefreshLayout. bind checks the three ids in
 * order and returns an immutable holder. The inflate overloads only create the tree and delegate
 * to bind.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.briberel.gamepass.R;

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the FrameLayout roots of the games and highlights bindings,
   * because bind casts to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView newsRecyclerView;

  /**
   * Bound like any other view, so it must exist in the layout even when it is never shown; its
   * absence makes bind throw.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private FragmentNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView newsRecyclerView, @NonNull LinearLayout noDataLayout,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.newsRecyclerView = newsRecyclerView;
    this.noDataLayout = noDataLayout;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's top view. The
    // caller's flag decides attachment below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Order of checks: newsRecyclerView, noDataLayout, then swiperefresh. With only noDataLayout
    // missing, the first check passes, id becomes R.id.noDataLayout, and that name is reported.
    missingId: {
      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = rootView.findViewById(id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      // Reaching here means all three lookups were non-null. Only the RelativeLayout cast can
      // still fail.
      return new FragmentNewsBinding((RelativeLayout) rootView, newsRecyclerView, noDataLayout,
          swiperefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown on purpose so a missing view surfaces at bind time rather
    // than at a later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
