/*
 * Gives typed access to the views of the fragment_my_trip layout, two of which are included
 * sub-layouts wrapped in their own bindings. Both inflate methods inflate the layout detached and
 * then call bind, which may also be used on a tree inflated elsewhere. bind finds each required
 * child by ID in a fixed order; for the two included layouts it passes the found view to that
 * layout's own bind and keeps the resulting binding. Either every lookup succeeds and the private
 * constructor stores the results, or a NullPointerException names the first ID that was not found.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

/**
 * Built only by bind through the private constructor; the final fields hold the views and nested
 * bindings of one inflated tree.
 */
public final class FragmentMyTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View allLine;

  @NonNull
  public final View allReadyLine;

  /**
   * Holds the nested binding created from the included view, not the view itself.
   */
  @NonNull
  public final EmptyRecyclerViewBinding emptyLayout;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearProgressIndicator lpiLoadMore;

  @NonNull
  public final View pendingLine;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Like emptyLayout, a nested binding built from the view found under R.id.shimmer.
   */
  @NonNull
  public final MyTripsShimmerLayoutBinding shimmer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LinearLayout tvAll;

  @NonNull
  public final LinearLayout tvPending;

  @NonNull
  public final LinearLayout tvSuccessful;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores its arguments unchanged; presence and type checks have already been made in bind.
   */
  private FragmentMyTripBinding(@NonNull LinearLayout rootView, @NonNull View allLine,
      @NonNull View allReadyLine, @NonNull EmptyRecyclerViewBinding emptyLayout,
      @NonNull RoundImageView ivBack, @NonNull ImageView ivFilter,
      @NonNull LinearProgressIndicator lpiLoadMore, @NonNull View pendingLine,
      @NonNull RecyclerView rvList, @NonNull MyTripsShimmerLayoutBinding shimmer,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout topBar, @NonNull LinearLayout tvAll,
      @NonNull LinearLayout tvPending, @NonNull LinearLayout tvSuccessful,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allLine = allLine;
    this.allReadyLine = allReadyLine;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.lpiLoadMore = lpiLoadMore;
    this.pendingLine = pendingLine;
    this.rvList = rvList;
    this.shimmer = shimmer;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.tvAll = tvAll;
    this.tvPending = tvPending;
    this.tvSuccessful = tvSuccessful;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object passed to bind, cast there to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMyTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so no parent supplies the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root instead of parent; parent
    // is passed only so the root's XML layout parameters suit it.
    View root = inflater.inflate(R.layout.fragment_my_trip, parent, false);
    // Attachment happens here by hand, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView has already run, a missing view makes bind throw after the root was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyTripBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing child, whose ID is then reported.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it holds the ID that was not found;
      // the lookups for all_line, all_ready_line and pending_line accept any View class.
      id = R.id.all_line;
      View allLine = ViewBindings.findChildViewById(rootView, id);
      if (allLine == null) {
        break missingId;
      }

      id = R.id.all_ready_line;
      View allReadyLine = ViewBindings.findChildViewById(rootView, id);
      if (allReadyLine == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Called as soon as the included view is found, before the remaining top-level lookups, so
      // the nested bind always runs ahead of the checks for iv_back and the views after it.
      EmptyRecyclerViewBinding binding_emptyLayout = EmptyRecyclerViewBinding.bind(emptyLayout);

      id = R.id.iv_back;
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // Cast to LinearProgressIndicator at this assignment, so a view of another class under this
      // ID throws ClassCastException rather than breaking out of the block.
      id = R.id.lpi_load_more;
      LinearProgressIndicator lpiLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (lpiLoadMore == null) {
        break missingId;
      }

      id = R.id.pending_line;
      View pendingLine = ViewBindings.findChildViewById(rootView, id);
      if (pendingLine == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Same pattern as emptyLayout: the found view is handed to the included layout's bind, and
      // only the resulting binding is stored.
      MyTripsShimmerLayoutBinding binding_shimmer = MyTripsShimmerLayoutBinding.bind(shimmer);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      LinearLayout tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_pending;
      LinearLayout tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tv_successful;
      LinearLayout tvSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessful == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. The cast requires the root of the tree
      // to be a LinearLayout.
      return new FragmentMyTripBinding((LinearLayout) rootView, allLine, allReadyLine,
          binding_emptyLayout, ivBack, ivFilter, lpiLoadMore, pendingLine, rvList, binding_shimmer,
          tabLayout, topBar, tvAll, tvPending, tvSuccessful, tvTitle);
    }
    // getResourceName returns the package:type/entry name of the first ID that failed, and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
