/*
 * Binds the shop list screen's layout, whose root is a LinearLayout, to one typed, final reference
 * for each required child view, so callers can reach those views without repeated id lookups. Both
 * inflate methods build the view tree from the layout resource and then hand its root to bind.
 * bind looks up every required id in a fixed order. When all are found, it passes them by position
 * to the private constructor; when any is absent, it throws an exception that names that id.
 * getRoot returns the view that should be displayed or added to a parent.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pribeza.menumodule.R;

/**
 * Every public field below is non-null once an instance exists, because the only constructor is
 * private and bind creates an instance only after every lookup has succeeded.
 */
public final class FragmentShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablAppbarLayout;

  @NonNull
  public final ConstraintLayout clComingSoon;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clNoShops;

  @NonNull
  public final MaterialCardView cvCarhop;

  @NonNull
  public final MaterialCardView cvDineIn;

  @NonNull
  public final MaterialCardView cvDriveThrough;

  @NonNull
  public final MaterialCardView cvSelfPickUp;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabCart;

  @NonNull
  public final ImageView ivCarhop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivComingSoon;

  @NonNull
  public final ImageView ivDineIn;

  @NonNull
  public final ImageView ivDriveThrough;

  @NonNull
  public final ImageView ivNoShops;

  @NonNull
  public final ImageView ivOrders;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivQrScanner;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSelfPickup;

  /**
   * This is a LinearLayout like the root, but it is a separate child found by its own id, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout llAvailableShops;

  @NonNull
  public final LinearProgressIndicator lpiLoadMore;

  @NonNull
  public final FrameLayout profileCloseContainer;

  @NonNull
  public final RecyclerView rvShops;

  @NonNull
  public final ShimmerFrameLayout sflHomeShimmer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAvailableShops;

  @NonNull
  public final TextView tvCarhop;

  @NonNull
  public final TextView tvChangeLocation;

  @NonNull
  public final TextView tvComingSoonDesc;

  @NonNull
  public final TextView tvComingSoonHeading;

  @NonNull
  public final TextView tvDineIn;

  @NonNull
  public final TextView tvDriveThrough;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoShopsDesc;

  @NonNull
  public final TextView tvNoShopsHeading;

  @NonNull
  public final TextView tvPickup;

  /**
   * Arguments are taken by position, so their order must match the call at the end of bind
   * exactly. Twelve are ImageViews and twelve are TextViews, so swapping two of the same type
   * would still compile but would wire fields to the wrong views.
   */
  private FragmentShopListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablAppbarLayout, @NonNull ConstraintLayout clComingSoon,
      @NonNull ConstraintLayout clLocation, @NonNull ConstraintLayout clNoShops,
      @NonNull MaterialCardView cvCarhop, @NonNull MaterialCardView cvDineIn,
      @NonNull MaterialCardView cvDriveThrough, @NonNull MaterialCardView cvSelfPickUp,
      @NonNull EditText etSearch, @NonNull FloatingActionButton fabCart, @NonNull ImageView ivCarhop,
      @NonNull ImageView ivClose, @NonNull ImageView ivComingSoon, @NonNull ImageView ivDineIn,
      @NonNull ImageView ivDriveThrough, @NonNull ImageView ivNoShops,
      @NonNull ImageView ivOrders, @NonNull ImageView ivProfile, @NonNull ImageView ivQrScanner,
      @NonNull ImageView ivRedDot, @NonNull ImageView ivSearch, @NonNull ImageView ivSelfPickup,
      @NonNull LinearLayout llAvailableShops, @NonNull LinearProgressIndicator lpiLoadMore,
      @NonNull FrameLayout profileCloseContainer, @NonNull RecyclerView rvShops,
      @NonNull ShimmerFrameLayout sflHomeShimmer, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAvailableShops, @NonNull TextView tvCarhop,
      @NonNull TextView tvChangeLocation, @NonNull TextView tvComingSoonDesc,
      @NonNull TextView tvComingSoonHeading, @NonNull TextView tvDineIn,
      @NonNull TextView tvDriveThrough, @NonNull TextView tvFavorites,
      @NonNull TextView tvLocation, @NonNull TextView tvNoShopsDesc,
      @NonNull TextView tvNoShopsHeading, @NonNull TextView tvPickup) {
    // The constructor only stores references; it does no lookups or checks of its own.
    this.rootView = rootView;
    this.ablAppbarLayout = ablAppbarLayout;
    this.clComingSoon = clComingSoon;
    this.clLocation = clLocation;
    this.clNoShops = clNoShops;
    this.cvCarhop = cvCarhop;
    this.cvDineIn = cvDineIn;
    this.cvDriveThrough = cvDriveThrough;
    this.cvSelfPickUp = cvSelfPickUp;
    this.etSearch = etSearch;
    this.fabCart = fabCart;
    this.ivCarhop = ivCarhop;
    this.ivClose = ivClose;
    this.ivComingSoon = ivComingSoon;
    this.ivDineIn = ivDineIn;
    this.ivDriveThrough = ivDriveThrough;
    this.ivNoShops = ivNoShops;
    this.ivOrders = ivOrders;
    this.ivProfile = ivProfile;
    this.ivQrScanner = ivQrScanner;
    this.ivRedDot = ivRedDot;
    this.ivSearch = ivSearch;
    this.ivSelfPickup = ivSelfPickup;
    this.llAvailableShops = llAvailableShops;
    this.lpiLoadMore = lpiLoadMore;
    this.profileCloseContainer = profileCloseContainer;
    this.rvShops = rvShops;
    this.sflHomeShimmer = sflHomeShimmer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAvailableShops = tvAvailableShops;
    this.tvCarhop = tvCarhop;
    this.tvChangeLocation = tvChangeLocation;
    this.tvComingSoonDesc = tvComingSoonDesc;
    this.tvComingSoonHeading = tvComingSoonHeading;
    this.tvDineIn = tvDineIn;
    this.tvDriveThrough = tvDriveThrough;
    this.tvFavorites = tvFavorites;
    this.tvLocation = tvLocation;
    this.tvNoShopsDesc = tvNoShopsDesc;
    this.tvNoShopsHeading = tvNoShopsHeading;
    this.tvPickup = tvPickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, the one bind received.
    return rootView;
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, so those attributes from the resource are not turned into layout parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view manually below, so the returned
    // root is the inflated view itself rather than the parent. When a parent is given, it still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_shop_list, parent, false);
    // Precondition: a true attachToParent requires a non-null parent, because the next line calls
    // addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentShopListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so at a break the variable already holds the id
    // that was not found. The code after this block is reached only through a break, because the
    // block ends in a return.
    missingId: {
      // Ids are checked in this fixed order and the first miss stops the search. For example, if
      // abl_appbar_layout and cl_coming_soon are found but cl_location is absent, id holds
      // R.id.cl_location at the break and the error names it. cl_no_shops and every later id are
      // then never looked up, even if they are also missing.
      id = R.id.abl_appbar_layout;
      // Each lookup searches under the root for the id and yields null when no view carries it.
      // The result is assigned straight to the field's type, so a view of another class under the
      // same id fails here with ClassCastException rather than reaching the null check.
      AppBarLayout ablAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ablAppbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_coming_soon;
      ConstraintLayout clComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (clComingSoon == null) {
        break missingId;
      }

      id = R.id.cl_location;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.cl_no_shops;
      ConstraintLayout clNoShops = ViewBindings.findChildViewById(rootView, id);
      if (clNoShops == null) {
        break missingId;
      }

      id = R.id.cv_carhop;
      MaterialCardView cvCarhop = ViewBindings.findChildViewById(rootView, id);
      if (cvCarhop == null) {
        break missingId;
      }

      id = R.id.cv_dine_in;
      MaterialCardView cvDineIn = ViewBindings.findChildViewById(rootView, id);
      if (cvDineIn == null) {
        break missingId;
      }

      id = R.id.cv_drive_through;
      MaterialCardView cvDriveThrough = ViewBindings.findChildViewById(rootView, id);
      if (cvDriveThrough == null) {
        break missingId;
      }

      id = R.id.cv_self_pick_up;
      MaterialCardView cvSelfPickUp = ViewBindings.findChildViewById(rootView, id);
      if (cvSelfPickUp == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fab_cart;
      FloatingActionButton fabCart = ViewBindings.findChildViewById(rootView, id);
      if (fabCart == null) {
        break missingId;
      }

      id = R.id.iv_carhop;
      ImageView ivCarhop = ViewBindings.findChildViewById(rootView, id);
      if (ivCarhop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_coming_soon;
      ImageView ivComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (ivComingSoon == null) {
        break missingId;
      }

      id = R.id.iv_dine_in;
      ImageView ivDineIn = ViewBindings.findChildViewById(rootView, id);
      if (ivDineIn == null) {
        break missingId;
      }

      id = R.id.iv_drive_through;
      ImageView ivDriveThrough = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveThrough == null) {
        break missingId;
      }

      id = R.id.iv_no_shops;
      ImageView ivNoShops = ViewBindings.findChildViewById(rootView, id);
      if (ivNoShops == null) {
        break missingId;
      }

      id = R.id.iv_orders;
      ImageView ivOrders = ViewBindings.findChildViewById(rootView, id);
      if (ivOrders == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_qr_scanner;
      ImageView ivQrScanner = ViewBindings.findChildViewById(rootView, id);
      if (ivQrScanner == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_self_pickup;
      ImageView ivSelfPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfPickup == null) {
        break missingId;
      }

      id = R.id.ll_available_shops;
      LinearLayout llAvailableShops = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableShops == null) {
        break missingId;
      }

      id = R.id.lpi_load_more;
      LinearProgressIndicator lpiLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (lpiLoadMore == null) {
        break missingId;
      }

      id = R.id.profile_close_container;
      FrameLayout profileCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileCloseContainer == null) {
        break missingId;
      }

      id = R.id.rv_shops;
      RecyclerView rvShops = ViewBindings.findChildViewById(rootView, id);
      if (rvShops == null) {
        break missingId;
      }

      id = R.id.sfl_home_shimmer;
      ShimmerFrameLayout sflHomeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (sflHomeShimmer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_available_shops;
      TextView tvAvailableShops = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableShops == null) {
        break missingId;
      }

      id = R.id.tv_carhop;
      TextView tvCarhop = ViewBindings.findChildViewById(rootView, id);
      if (tvCarhop == null) {
        break missingId;
      }

      id = R.id.tv_change_location;
      TextView tvChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLocation == null) {
        break missingId;
      }

      id = R.id.tv_coming_soon_desc;
      TextView tvComingSoonDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoonDesc == null) {
        break missingId;
      }

      id = R.id.tv_coming_soon_heading;
      TextView tvComingSoonHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoonHeading == null) {
        break missingId;
      }

      id = R.id.tv_dine_in;
      TextView tvDineIn = ViewBindings.findChildViewById(rootView, id);
      if (tvDineIn == null) {
        break missingId;
      }

      id = R.id.tv_drive_through;
      TextView tvDriveThrough = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveThrough == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      TextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      // This is the last required id; only after this check succeeds is every local set, which the
      // constructor call below relies on.
      id = R.id.tv_pickup;
      TextView tvPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPickup == null) {
        break missingId;
      }

      // None of the lookups above checks the root's type, so a root of another type passes every
      // id check and then fails on this cast with ClassCastException.
      return new FragmentShopListBinding((LinearLayout) rootView, ablAppbarLayout, clComingSoon,
          clLocation, clNoShops, cvCarhop, cvDineIn, cvDriveThrough, cvSelfPickUp, etSearch,
          fabCart, ivCarhop, ivClose, ivComingSoon, ivDineIn, ivDriveThrough, ivNoShops, ivOrders,
          ivProfile, ivQrScanner, ivRedDot, ivSearch, ivSelfPickup, llAvailableShops, lpiLoadMore,
          profileCloseContainer, rvShops, sflHomeShimmer, swipeRefreshLayout, tvAvailableShops,
          tvCarhop, tvChangeLocation, tvComingSoonDesc, tvComingSoonHeading, tvDineIn,
          tvDriveThrough, tvFavorites, tvLocation, tvNoShopsDesc, tvNoShopsHeading, tvPickup);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, which
    // makes the message readable. If those resources do not know the id, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails here at bind time rather than later when a field would be
    // used; concat only appends the resolved name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
