/*
 * Binds the fragment_favourite_shops layout. Its LinearLayout root contains a back image, a shops
 * RecyclerView with a shimmer container, a change-location card and label, and a ConstraintLayout,
 * image, heading and description named for a no-shops state. Instances come from inflate, which
 * inflates detached and delegates to bind, or from bind called directly on an existing root. bind
 * resolves nine children in field order and returns only when all of them are present; otherwise
 * it throws, naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class FragmentFavouriteShopsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID beneath the root rather than by position, so it need not be a direct child.
   */
  @NonNull
  public final ConstraintLayout clNoShops;

  @NonNull
  public final MaterialCardView cvChangeLocation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoShops;

  @NonNull
  public final RecyclerView rvShops;

  /**
   * Typed as ShimmerFrameLayout so callers can start or stop the shimmer without casting.
   */
  @NonNull
  public final ShimmerFrameLayout sflFavouriteShopShimmer;

  @NonNull
  public final TextView tvChangeLocation;

  @NonNull
  public final TextView tvNoShopsDesc;

  @NonNull
  public final TextView tvNoShopsHeading;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentFavouriteShopsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNoShops, @NonNull MaterialCardView cvChangeLocation,
      @NonNull ImageView ivBack, @NonNull ImageView ivNoShops, @NonNull RecyclerView rvShops,
      @NonNull ShimmerFrameLayout sflFavouriteShopShimmer, @NonNull TextView tvChangeLocation,
      @NonNull TextView tvNoShopsDesc, @NonNull TextView tvNoShopsHeading) {
    this.rootView = rootView;
    this.clNoShops = clNoShops;
    this.cvChangeLocation = cvChangeLocation;
    this.ivBack = ivBack;
    this.ivNoShops = ivNoShops;
    this.rvShops = rvShops;
    this.sflFavouriteShopShimmer = sflFavouriteShopShimmer;
    this.tvChangeLocation = tvChangeLocation;
    this.tvNoShopsDesc = tvNoShopsDesc;
    this.tvNoShopsHeading = tvNoShopsHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the LinearLayout root and not the
    // parent. Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favourite_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteShopsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception can name the first missing view.
    int id;
    // Each failed lookup breaks out with id still naming that view. If cl_no_shops,
    // cv_change_location and iv_back are found but iv_no_shops is not, the message names the
    // resource ending in id/iv_no_shops, and rv_shops and the later views are never searched for.
    missingId: {
      id = R.id.cl_no_shops;
      ConstraintLayout clNoShops = ViewBindings.findChildViewById(rootView, id);
      if (clNoShops == null) {
        break missingId;
      }

      id = R.id.cv_change_location;
      MaterialCardView cvChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvChangeLocation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_shops;
      ImageView ivNoShops = ViewBindings.findChildViewById(rootView, id);
      if (ivNoShops == null) {
        break missingId;
      }

      id = R.id.rv_shops;
      RecyclerView rvShops = ViewBindings.findChildViewById(rootView, id);
      if (rvShops == null) {
        break missingId;
      }

      id = R.id.sfl_favourite_shop_shimmer;
      ShimmerFrameLayout sflFavouriteShopShimmer = ViewBindings.findChildViewById(rootView, id);
      if (sflFavouriteShopShimmer == null) {
        break missingId;
      }

      id = R.id.tv_change_location;
      TextView tvChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLocation == null) {
        break missingId;
      }

      id = R.id.tv_no_shops_desc;
      TextView tvNoShopsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShopsDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_shops_heading;
      TextView tvNoShopsHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShopsHeading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentFavouriteShopsBinding((LinearLayout) rootView, clNoShops, cvChangeLocation,
          ivBack, ivNoShops, rvShops, sflFavouriteShopShimmer, tvChangeLocation, tvNoShopsDesc,
          tvNoShopsHeading);
    }
    // Resolves the failing ID to its readable resource name so the exception identifies which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
