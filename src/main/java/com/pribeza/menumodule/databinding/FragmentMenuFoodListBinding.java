/*
 * Holds typed references to the views of the fragment_menu_food_list layout, so callers can reach
 * them without repeated lookups. A caller either uses inflate, which builds the layout and hands
 * the new root to bind, or calls bind directly on a tree already inflated from that layout. bind
 * looks up each required child id in a fixed order and wraps the two included empty-state blocks
 * in their own EmptyShopLayoutBinding. It then passes everything to the private constructor, so a
 * finished object never holds a null view. If any id is absent, the lookup stops and a
 * NullPointerException names that id.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.pribeza.menumodule.R;

/**
 * Every public field is final and set once by the constructor, so these references stay fixed for
 * the life of the object even if the view tree changes afterwards.
 */
public final class FragmentMenuFoodListBinding implements ViewBinding {
  /**
   * The inflated layout root; it is the same object as main, and getRoot returns it to satisfy
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablAppbarLayout;

  @NonNull
  public final ConstraintLayout clActionBar;

  @NonNull
  public final ConstraintLayout clFoods;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialCardView cvBack;

  @NonNull
  public final MaterialCardView cvSearch;

  @NonNull
  public final MaterialCardView cvViewCart;

  @NonNull
  public final EditText etSearch;

  /**
   * A nested binding over the view with id food_types_empty_layout, not a raw View, so the
   * children of that included block are reachable through its fields.
   */
  @NonNull
  public final EmptyShopLayoutBinding foodTypesEmptyLayout;

  /**
   * Uses the same EmptyShopLayoutBinding type as foodTypesEmptyLayout, so both included blocks
   * expose identical child fields but point at different views.
   */
  @NonNull
  public final EmptyShopLayoutBinding foodsEmptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFoods;

  @NonNull
  public final LinearLayout llRestaurantDetails;

  @NonNull
  public final LinearLayout llShopDescription;

  @NonNull
  public final LinearProgressIndicator lpiLoadMore;

  /**
   * Not looked up by id: bind fills it with rootView itself, so main and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * rvFoodTypes, rvFoods and rvOffers are three RecyclerViews resolved from distinct ids, and each
   * shows nothing until it is given its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvFoodTypes;

  @NonNull
  public final RecyclerView rvFoods;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final ShimmerFrameLayout sflFoodItems;

  @NonNull
  public final ShimmerFrameLayout sflFoodTypes;

  @NonNull
  public final ShimmerFrameLayout sflShopDetails;

  /**
   * Resolved from srl_foods, an id distinct from swipeRefreshLayout's swipe_refresh_layout, so the
   * two fields refer to different widgets.
   */
  @NonNull
  public final SwipeRefreshLayout srlFoods;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tlFoodTypes;

  @NonNull
  public final TextView tvBasketItemCount;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself only stores references and checks nothing.
   */
  private FragmentMenuFoodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablAppbarLayout, @NonNull ConstraintLayout clActionBar,
      @NonNull ConstraintLayout clFoods, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MaterialCardView cvBack, @NonNull MaterialCardView cvSearch,
      @NonNull MaterialCardView cvViewCart, @NonNull EditText etSearch,
      @NonNull EmptyShopLayoutBinding foodTypesEmptyLayout,
      @NonNull EmptyShopLayoutBinding foodsEmptyLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearText, @NonNull ImageView ivSearch, @NonNull LinearLayout llFoods,
      @NonNull LinearLayout llRestaurantDetails, @NonNull LinearLayout llShopDescription,
      @NonNull LinearProgressIndicator lpiLoadMore, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvFoodTypes, @NonNull RecyclerView rvFoods,
      @NonNull RecyclerView rvOffers, @NonNull ShimmerFrameLayout sflFoodItems,
      @NonNull ShimmerFrameLayout sflFoodTypes, @NonNull ShimmerFrameLayout sflShopDetails,
      @NonNull SwipeRefreshLayout srlFoods, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tlFoodTypes, @NonNull TextView tvBasketItemCount,
      @NonNull TextView tvCloseTime, @NonNull TextView tvDistance, @NonNull TextView tvOpenTime,
      @NonNull TextView tvRating, @NonNull TextView tvShopName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ablAppbarLayout = ablAppbarLayout;
    this.clActionBar = clActionBar;
    this.clFoods = clFoods;
    this.collapsingToolbar = collapsingToolbar;
    this.cvBack = cvBack;
    this.cvSearch = cvSearch;
    this.cvViewCart = cvViewCart;
    this.etSearch = etSearch;
    this.foodTypesEmptyLayout = foodTypesEmptyLayout;
    this.foodsEmptyLayout = foodsEmptyLayout;
    this.ivBack = ivBack;
    this.ivClearText = ivClearText;
    this.ivSearch = ivSearch;
    this.llFoods = llFoods;
    this.llRestaurantDetails = llRestaurantDetails;
    this.llShopDescription = llShopDescription;
    this.lpiLoadMore = lpiLoadMore;
    this.main = main;
    this.rvFoodTypes = rvFoodTypes;
    this.rvFoods = rvFoods;
    this.rvOffers = rvOffers;
    this.sflFoodItems = sflFoodItems;
    this.sflFoodTypes = sflFoodTypes;
    this.sflShopDetails = sflShopDetails;
    this.srlFoods = srlFoods;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tlFoodTypes = tlFoodTypes;
    this.tvBasketItemCount = tvBasketItemCount;
    this.tvCloseTime = tvCloseTime;
    this.tvDistance = tvDistance;
    this.tvOpenTime = tvOpenTime;
    this.tvRating = tvRating;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the root that was passed to bind, not a copy and not a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is created detached and has no parent
   * from which to derive layout parameters.
   */
  @NonNull
  public static FragmentMenuFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so LayoutInflater can build layout parameters suited
    // to the parent's type while leaving the view unattached; any attachment is done on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_menu_food_list, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required view is missing, the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from fragment_menu_food_list; rootView must be a ConstraintLayout,
   * or the casts near the end throw ClassCastException.
   */
  @NonNull
  public static FragmentMenuFoodListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // earliest one, e.g. abl_appbar_layout rather than tv_status.
      id = R.id.abl_appbar_layout;
      AppBarLayout ablAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ablAppbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_action_bar;
      ConstraintLayout clActionBar = ViewBindings.findChildViewById(rootView, id);
      if (clActionBar == null) {
        break missingId;
      }

      id = R.id.cl_foods;
      ConstraintLayout clFoods = ViewBindings.findChildViewById(rootView, id);
      if (clFoods == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cv_back;
      MaterialCardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_search;
      MaterialCardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.cv_view_cart;
      MaterialCardView cvViewCart = ViewBindings.findChildViewById(rootView, id);
      if (cvViewCart == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.food_types_empty_layout;
      // Fetched as a plain View because it is the root of an included layout; the nested binding's
      // bind then resolves that layout's own children.
      View foodTypesEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodTypesEmptyLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly and skips the
      // missing-id message built below.
      EmptyShopLayoutBinding binding_foodTypesEmptyLayout = EmptyShopLayoutBinding.bind(foodTypesEmptyLayout);

      id = R.id.foods_empty_layout;
      View foodsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodsEmptyLayout == null) {
        break missingId;
      }
      EmptyShopLayoutBinding binding_foodsEmptyLayout = EmptyShopLayoutBinding.bind(foodsEmptyLayout);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_foods;
      LinearLayout llFoods = ViewBindings.findChildViewById(rootView, id);
      if (llFoods == null) {
        break missingId;
      }

      id = R.id.ll_restaurant_details;
      LinearLayout llRestaurantDetails = ViewBindings.findChildViewById(rootView, id);
      if (llRestaurantDetails == null) {
        break missingId;
      }

      id = R.id.ll_shop_description;
      LinearLayout llShopDescription = ViewBindings.findChildViewById(rootView, id);
      if (llShopDescription == null) {
        break missingId;
      }

      id = R.id.lpi_load_more;
      LinearProgressIndicator lpiLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (lpiLoadMore == null) {
        break missingId;
      }

      // Taken from rootView instead of an id lookup, so it can never be missing; the cast throws
      // ClassCastException if the root is another layout type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_food_types;
      RecyclerView rvFoodTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodTypes == null) {
        break missingId;
      }

      id = R.id.rv_foods;
      RecyclerView rvFoods = ViewBindings.findChildViewById(rootView, id);
      if (rvFoods == null) {
        break missingId;
      }

      id = R.id.rv_offers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.sfl_food_items;
      ShimmerFrameLayout sflFoodItems = ViewBindings.findChildViewById(rootView, id);
      if (sflFoodItems == null) {
        break missingId;
      }

      id = R.id.sfl_food_types;
      ShimmerFrameLayout sflFoodTypes = ViewBindings.findChildViewById(rootView, id);
      if (sflFoodTypes == null) {
        break missingId;
      }

      id = R.id.sfl_shop_details;
      ShimmerFrameLayout sflShopDetails = ViewBindings.findChildViewById(rootView, id);
      if (sflShopDetails == null) {
        break missingId;
      }

      id = R.id.srl_foods;
      SwipeRefreshLayout srlFoods = ViewBindings.findChildViewById(rootView, id);
      if (srlFoods == null) {
        break missingId;
      }

      // Resolved separately from srlFoods; both ids must be present or binding fails.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tl_food_types;
      TabLayout tlFoodTypes = ViewBindings.findChildViewById(rootView, id);
      if (tlFoodTypes == null) {
        break missingId;
      }

      id = R.id.tv_basket_item_count;
      TextView tvBasketItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketItemCount == null) {
        break missingId;
      }

      id = R.id.tv_close_time;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The last lookup; once it passes, nothing can break out of the block.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so all constructor arguments meet
      // their @NonNull annotations.
      return new FragmentMenuFoodListBinding((ConstraintLayout) rootView, ablAppbarLayout,
          clActionBar, clFoods, collapsingToolbar, cvBack, cvSearch, cvViewCart, etSearch,
          binding_foodTypesEmptyLayout, binding_foodsEmptyLayout, ivBack, ivClearText, ivSearch,
          llFoods, llRestaurantDetails, llShopDescription, lpiLoadMore, main, rvFoodTypes, rvFoods,
          rvOffers, sflFoodItems, sflFoodTypes, sflShopDetails, srlFoods, swipeRefreshLayout,
          tlFoodTypes, tvBasketItemCount, tvCloseTime, tvDistance, tvOpenTime, tvRating, tvShopName,
          tvStatus);
    }
    // id still holds the value assigned just before the break, which is the missing one;
    // getResourceName turns it into a name of the form package:id/entry, e.g. one ending in
    // id/tv_status when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed directly by that name, e.g. "Missing required view
    // with ID: " then the package:id/tv_status name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
