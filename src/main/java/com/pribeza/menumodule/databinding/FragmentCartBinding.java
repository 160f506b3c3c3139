/*
 * Holds typed references to seventeen child views of the fragment_cart layout under a
 * ConstraintLayout root. These include an action bar with back, select-all and delete-all
 * controls, the cart-items and favourite-beverages lists with shimmer containers, a
 * swipe-to-refresh container, and a bottom area with the total price, add-more and place-order
 * cards. Instances come from inflate or bind, and both paths end in bind. bind resolves every
 * child in field order and either returns a fully populated binding or throws naming the first
 * missing ID. Every field is final and marked non-null, so code that uses the binding can treat
 * these views as present.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActionBar;

  @NonNull
  public final MaterialCardView cvAddMore;

  @NonNull
  public final MaterialCardView cvBack;

  @NonNull
  public final MaterialCardView cvPlaceOrder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteAll;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llIndulgences;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final RecyclerView rvFavoriteBeverages;

  /**
   * Typed as ShimmerFrameLayout so callers can drive the shimmer effect without casting.
   */
  @NonNull
  public final ShimmerFrameLayout sflAddBeverage;

  @NonNull
  public final ShimmerFrameLayout sflCartItems;

  /**
   * Typed as SwipeRefreshLayout so refresh listeners and the refreshing state can be set without
   * casting.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Kept as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View vDivider;

  /**
   * The constructor is private, so instances come only from bind, which passes in views it has
   * already found.
   */
  private FragmentCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActionBar, @NonNull MaterialCardView cvAddMore,
      @NonNull MaterialCardView cvBack, @NonNull MaterialCardView cvPlaceOrder,
      @NonNull ImageView ivBack, @NonNull ImageView ivDeleteAll, @NonNull ImageView ivSelectAll,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llIndulgences,
      @NonNull LinearLayout llSelectAll, @NonNull RecyclerView rvCartItems,
      @NonNull RecyclerView rvFavoriteBeverages, @NonNull ShimmerFrameLayout sflAddBeverage,
      @NonNull ShimmerFrameLayout sflCartItems, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvTotalPrice, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clActionBar = clActionBar;
    this.cvAddMore = cvAddMore;
    this.cvBack = cvBack;
    this.cvPlaceOrder = cvPlaceOrder;
    this.ivBack = ivBack;
    this.ivDeleteAll = ivDeleteAll;
    this.ivSelectAll = ivSelectAll;
    this.llBottomLayout = llBottomLayout;
    this.llIndulgences = llIndulgences;
    this.llSelectAll = llSelectAll;
    this.rvCartItems = rvCartItems;
    this.rvFavoriteBeverages = rvFavoriteBeverages;
    this.sflAddBeverage = sflAddBeverage;
    this.sflCartItems = sflCartItems;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTotalPrice = tvTotalPrice;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is the ConstraintLayout root
    // rather than the parent. The parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception can name the first missing view.
    int id;
    // Lookups stop at the first absent view, and id is left holding that view's ID when control
    // lands after the block. If every view through ll_select_all is found but rv_cart_items is
    // not, the message names the resource ending in id/rv_cart_items. The later lookups are never
    // attempted, so only the first absent view is reported even when several are missing.
    missingId: {
      id = R.id.cl_action_bar;
      ConstraintLayout clActionBar = ViewBindings.findChildViewById(rootView, id);
      if (clActionBar == null) {
        break missingId;
      }

      id = R.id.cv_add_more;
      MaterialCardView cvAddMore = ViewBindings.findChildViewById(rootView, id);
      if (cvAddMore == null) {
        break missingId;
      }

      id = R.id.cv_back;
      MaterialCardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_place_order;
      MaterialCardView cvPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete_all;
      ImageView ivDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAll == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_indulgences;
      LinearLayout llIndulgences = ViewBindings.findChildViewById(rootView, id);
      if (llIndulgences == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_cart_items;
      RecyclerView rvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.rv_favorite_beverages;
      RecyclerView rvFavoriteBeverages = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteBeverages == null) {
        break missingId;
      }

      id = R.id.sfl_add_beverage;
      ShimmerFrameLayout sflAddBeverage = ViewBindings.findChildViewById(rootView, id);
      if (sflAddBeverage == null) {
        break missingId;
      }

      id = R.id.sfl_cart_items;
      ShimmerFrameLayout sflCartItems = ViewBindings.findChildViewById(rootView, id);
      if (sflCartItems == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCartBinding((ConstraintLayout) rootView, clActionBar, cvAddMore, cvBack,
          cvPlaceOrder, ivBack, ivDeleteAll, ivSelectAll, llBottomLayout, llIndulgences, llSelectAll,
          rvCartItems, rvFavoriteBeverages, sflAddBeverage, sflCartItems, swipeRefreshLayout,
          tvTotalPrice, vDivider);
    }
    // Converts the ID that failed into its package:type/name string so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
