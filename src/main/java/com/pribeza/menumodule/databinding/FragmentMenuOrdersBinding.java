/*
 * Holds typed references to the nine child views of fragment_menu_orders, whose root is a
 * ConstraintLayout. inflate builds the view tree and calls bind. bind looks up each required id in
 * turn and builds the object only when every one is present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

/**
 * Several field names match those in FragmentMenuOrderHistoryBinding, but each object refers only
 * to views in the tree it was bound to.
 */
public final class FragmentMenuOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvBack;

  @NonNull
  public final MaterialCardView cvHistory;

  @NonNull
  public final MaterialCardView cvOrderNow;

  /**
   * Resolved from R.id.header; unlike main in FragmentMenuFoodListBinding, it is a child found by
   * id and not the root.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNoOrder;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final ShimmerFrameLayout sflOrderShimmer;

  /**
   * Resolved from swipe_refresh_layout, the same id name that FragmentMenuFoodListBinding uses for
   * its swipeRefreshLayout, though each binding looks it up in its own tree.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so it is called only by bind once all nine views are found; it stores references
   * without checking them.
   */
  private FragmentMenuOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvBack, @NonNull MaterialCardView cvHistory,
      @NonNull MaterialCardView cvOrderNow, @NonNull ConstraintLayout header,
      @NonNull ImageView ivBack, @NonNull LinearLayout llNoOrder, @NonNull RecyclerView rvOrders,
      @NonNull ShimmerFrameLayout sflOrderShimmer, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvHistory = cvHistory;
    this.cvOrderNow = cvOrderNow;
    this.header = header;
    this.ivBack = ivBack;
    this.llNoOrder = llNoOrder;
    this.rvOrders = rvOrders;
    this.sflOrderShimmer = sflOrderShimmer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout parameters; the view is attached on the next lines, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a view is already attached when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout inflated from fragment_menu_orders; any other root type
   * fails at the cast in the return.
   */
  @NonNull
  public static FragmentMenuOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported, e.g. with both cv_history and
      // swipe_refresh_layout absent, the message names cv_history.
      id = R.id.cv_back;
      MaterialCardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_history;
      MaterialCardView cvHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvHistory == null) {
        break missingId;
      }

      id = R.id.cv_order_now;
      MaterialCardView cvOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderNow == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_no_order;
      LinearLayout llNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (llNoOrder == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.sfl_order_shimmer;
      ShimmerFrameLayout sflOrderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (sflOrderShimmer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a wrong root type surfaces as
      // ClassCastException, never as the missing-id error.
      return new FragmentMenuOrdersBinding((ConstraintLayout) rootView, cvBack, cvHistory,
          cvOrderNow, header, ivBack, llNoOrder, rvOrders, sflOrderShimmer, swipeRefreshLayout);
    }
    // id is the last value assigned before the break, i.e. the missing view's id, and
    // getResourceName turns it into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
