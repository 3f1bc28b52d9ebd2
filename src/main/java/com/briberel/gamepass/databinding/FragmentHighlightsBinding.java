/*
 * Gives typed access to the fragment_highlights layout, which is a FrameLayout root with a
 * highlights RecyclerView and a SwipeRefreshLayout. Inflation and binding follow the same path as
 * the other bindings: inflate builds the tree and bind checks each id before creating the holder.
 */
package com.briberel.gamepass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.briberel.gamepass.R;

public final class FragmentHighlightsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView highlightsRecyclerView;

  /**
   * The same R.id.swiperefresh constant also serves the games and news layouts. Lookup stays
   * within this root, so the shared id does not mix up views across screens.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private FragmentHighlightsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView highlightsRecyclerView, @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.highlightsRecyclerView = highlightsRecyclerView;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back. The optional attach follows and fails on
    // a null parent.
    View root = inflater.inflate(R.layout.fragment_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightsBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Checks highlightsRecyclerView first, so when both views are absent the error names that id,
    // not swiperefresh.
    missingId: {
      id = R.id.highlightsRecyclerView;
      RecyclerView highlightsRecyclerView = rootView.findViewById(id);
      if (highlightsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a FrameLayout.
      return new FragmentHighlightsBinding((FrameLayout) rootView, highlightsRecyclerView,
          swiperefresh);
    }
    // Converts the failing numeric id into its resource name before throwing, so the report is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
