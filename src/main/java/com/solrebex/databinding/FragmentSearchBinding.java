/*
 * Gives typed access to the views of the fragment_search layout: the toolbar icons, the hotel
 * list, a pagination indicator, an empty-result panel and a nested shimmer binding. inflate
 * creates the tree and passes it to bind, which can also bind an existing tree. bind finds each
 * required view in a fixed order and gives up at the first one missing. The resulting object holds
 * only final references into that tree.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solrebex.R;
import com.solrebex.views.components.BounceRecyclerView;
import com.solrebex.views.components.RoundLinearLayout;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout clNoHotels;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView ivNoHotels;

  @NonNull
  public final LinearProgressIndicator paginationProgress;

  @NonNull
  public final RoundLinearLayout rllViewMap;

  /**
   * Project view types are found with the same generic lookup. A view under this id of a different
   * type fails with ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final BounceRecyclerView rvHotels;

  /**
   * A nested binding built in bind from the shimmer_hotels_container view. The placeholder's own
   * views are reached through it.
   */
  @NonNull
  public final SearchShimmerLayoutBinding shimmerHotelsContainer;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvNoHotels;

  @NonNull
  public final TextView tvStaySummary;

  /**
   * Private, so instances exist only after bind has checked every argument for null.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout clNoHotels, @NonNull ImageView filterIcon,
      @NonNull ImageView ivNoHotels, @NonNull LinearProgressIndicator paginationProgress,
      @NonNull RoundLinearLayout rllViewMap, @NonNull BounceRecyclerView rvHotels,
      @NonNull SearchShimmerLayoutBinding shimmerHotelsContainer,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvDestination,
      @NonNull TextView tvNoHotels, @NonNull TextView tvStaySummary) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.clNoHotels = clNoHotels;
    this.filterIcon = filterIcon;
    this.ivNoHotels = ivNoHotels;
    this.paginationProgress = paginationProgress;
    this.rllViewMap = rllViewMap;
    this.rvHotels = rvHotels;
    this.shimmerHotelsContainer = shimmerHotelsContainer;
    this.toolbar = toolbar;
    this.tvDestination = tvDestination;
    this.tvNoHotels = tvNoHotels;
    this.tvStaySummary = tvStaySummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. parent only lends layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the add, so a missing view leaves root attached to parent when the exception is
    // thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The id is set before each search, so a break carries the id of the first absent view out of
    // the block.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.cl_no_hotels;
      ConstraintLayout clNoHotels = ViewBindings.findChildViewById(rootView, id);
      if (clNoHotels == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.iv_no_hotels;
      ImageView ivNoHotels = ViewBindings.findChildViewById(rootView, id);
      if (ivNoHotels == null) {
        break missingId;
      }

      id = R.id.pagination_progress;
      LinearProgressIndicator paginationProgress = ViewBindings.findChildViewById(rootView, id);
      if (paginationProgress == null) {
        break missingId;
      }

      // Example: if back_icon through pagination_progress are all found but rll_view_map is not,
      // the block exits here with id set to R.id.rll_view_map.
      id = R.id.rll_view_map;
      RoundLinearLayout rllViewMap = ViewBindings.findChildViewById(rootView, id);
      if (rllViewMap == null) {
        break missingId;
      }

      id = R.id.rv_hotels;
      BounceRecyclerView rvHotels = ViewBindings.findChildViewById(rootView, id);
      if (rvHotels == null) {
        break missingId;
      }

      id = R.id.shimmer_hotels_container;
      // Fetched as a plain View because only presence is checked here. The next line wraps it in
      // its typed binding before the remaining lookups.
      View shimmerHotelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHotelsContainer == null) {
        break missingId;
      }
      SearchShimmerLayoutBinding binding_shimmerHotelsContainer = SearchShimmerLayoutBinding.bind(shimmerHotelsContainer);

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_no_hotels;
      TextView tvNoHotels = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHotels == null) {
        break missingId;
      }

      id = R.id.tv_stay_summary;
      TextView tvStaySummary = ViewBindings.findChildViewById(rootView, id);
      if (tvStaySummary == null) {
        break missingId;
      }

      // Only reached once every lookup returned a view. The cast to ConstraintLayout is unchecked.
      return new FragmentSearchBinding((ConstraintLayout) rootView, backIcon, clNoHotels, filterIcon,
          ivNoHotels, paginationProgress, rllViewMap, rvHotels, binding_shimmerHotelsContainer,
          toolbar, tvDestination, tvNoHotels, tvStaySummary);
    }
    // Reached only through a break. It turns the stored id into its package:type/entry name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
