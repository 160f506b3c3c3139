/*
 * Wraps the shop-details layout, fragment_menu_view_shop, so callers reach its views through typed
 * fields instead of repeated ID lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree, and bind resolves twenty-six required descendants by
 * ID. bind then either passes them all to the constructor or throws, naming the first one that is
 * absent. Since construction happens only after every lookup succeeds, each public field of a
 * returned instance is non-null and fixed for its lifetime. The layout's root must be a
 * LinearLayout, because bind casts it to that type.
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

import com.google.android.gms.maps.MapView;
import com.pribeza.menumodule.R;

public final class FragmentMenuViewShopBinding implements ViewBinding {
  /**
   * The view that bind received, not one found by ID; it stays private and is reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHighestRated;

  @NonNull
  public final ConstraintLayout clOpenTimes;

  @NonNull
  public final ConstraintLayout clRating;

  @NonNull
  public final ImageView ivArrowDownImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollapseTime;

  @NonNull
  public final ImageView ivCopyImage;

  @NonNull
  public final ImageView ivLocationImage;

  @NonNull
  public final ImageView ivRatingBadge;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTimeImage;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llShopDescription;

  @NonNull
  public final LinearLayout llShopDetailsBody;

  @NonNull
  public final LinearLayout llShopName;

  /**
   * The Maps SDK expects a MapView to receive the host screen's lifecycle calls, such as onCreate
   * and onResume; holding the reference here forwards none of them.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Only the list view itself is bound; it shows nothing until the caller attaches a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvOpenTimes;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRestaurantType;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final View vDivider;

  /**
   * Bound from R.id.v_divider_2, an ID distinct from v_divider_two behind vDividerTwo, so the two
   * fields refer to different views.
   */
  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDividerOne;

  @NonNull
  public final View vDividerThree;

  @NonNull
  public final View vDividerTwo;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check; the
   * parameter order matches the order of lookups in bind.
   */
  private FragmentMenuViewShopBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHighestRated, @NonNull ConstraintLayout clOpenTimes,
      @NonNull ConstraintLayout clRating, @NonNull ImageView ivArrowDownImage,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollapseTime,
      @NonNull ImageView ivCopyImage, @NonNull ImageView ivLocationImage,
      @NonNull ImageView ivRatingBadge, @NonNull ImageView ivStar, @NonNull ImageView ivTimeImage,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llShopDescription,
      @NonNull LinearLayout llShopDetailsBody, @NonNull LinearLayout llShopName,
      @NonNull MapView mapView, @NonNull RecyclerView rvOpenTimes, @NonNull TextView tvRating,
      @NonNull TextView tvRestaurantType, @NonNull TextView tvShopAddress,
      @NonNull TextView tvShopName, @NonNull View vDivider, @NonNull View vDivider2,
      @NonNull View vDividerOne, @NonNull View vDividerThree, @NonNull View vDividerTwo) {
    this.rootView = rootView;
    this.clHighestRated = clHighestRated;
    this.clOpenTimes = clOpenTimes;
    this.clRating = clRating;
    this.ivArrowDownImage = ivArrowDownImage;
    this.ivBack = ivBack;
    this.ivCollapseTime = ivCollapseTime;
    this.ivCopyImage = ivCopyImage;
    this.ivLocationImage = ivLocationImage;
    this.ivRatingBadge = ivRatingBadge;
    this.ivStar = ivStar;
    this.ivTimeImage = ivTimeImage;
    this.llBack = llBack;
    this.llShopDescription = llShopDescription;
    this.llShopDetailsBody = llShopDetailsBody;
    this.llShopName = llShopName;
    this.mapView = mapView;
    this.rvOpenTimes = rvOpenTimes;
    this.tvRating = tvRating;
    this.tvRestaurantType = tvRestaurantType;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
    this.vDividerOne = vDividerOne;
    this.vDividerThree = vDividerThree;
    this.vDividerTwo = vDividerTwo;
  }

  /**
   * Java's covariant return lets this narrow the interface's View to LinearLayout, so callers get
   * the concrete root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes take effect only once the caller adds it to a container.
   */
  @NonNull
  public static FragmentMenuViewShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuViewShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from its layout_ attributes.
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, which bind needs. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_menu_view_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMenuViewShopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any break leaves this labeled block with id still holding the ID just tried, skipping the
    // return and reaching the throw. For example, if cl_highest_rated and cl_open_times are found
    // but cl_rating is not, id equals R.id.cl_rating at the break.
    missingId: {
      id = R.id.cl_highest_rated;
      ConstraintLayout clHighestRated = ViewBindings.findChildViewById(rootView, id);
      if (clHighestRated == null) {
        break missingId;
      }

      id = R.id.cl_open_times;
      ConstraintLayout clOpenTimes = ViewBindings.findChildViewById(rootView, id);
      if (clOpenTimes == null) {
        break missingId;
      }

      id = R.id.cl_rating;
      ConstraintLayout clRating = ViewBindings.findChildViewById(rootView, id);
      if (clRating == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down_image;
      ImageView ivArrowDownImage = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collapse_time;
      ImageView ivCollapseTime = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseTime == null) {
        break missingId;
      }

      id = R.id.iv_copy_image;
      ImageView ivCopyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyImage == null) {
        break missingId;
      }

      id = R.id.iv_location_image;
      ImageView ivLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationImage == null) {
        break missingId;
      }

      id = R.id.iv_rating_badge;
      ImageView ivRatingBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingBadge == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_time_image;
      ImageView ivTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeImage == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_shop_description;
      LinearLayout llShopDescription = ViewBindings.findChildViewById(rootView, id);
      if (llShopDescription == null) {
        break missingId;
      }

      id = R.id.ll_shop_details_body;
      LinearLayout llShopDetailsBody = ViewBindings.findChildViewById(rootView, id);
      if (llShopDetailsBody == null) {
        break missingId;
      }

      id = R.id.ll_shop_name;
      LinearLayout llShopName = ViewBindings.findChildViewById(rootView, id);
      if (llShopName == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_open_times;
      RecyclerView rvOpenTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenTimes == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_type;
      TextView tvRestaurantType = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantType == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.v_divider_one;
      View vDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (vDividerOne == null) {
        break missingId;
      }

      id = R.id.v_divider_three;
      View vDividerThree = ViewBindings.findChildViewById(rootView, id);
      if (vDividerThree == null) {
        break missingId;
      }

      id = R.id.v_divider_two;
      View vDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTwo == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMenuViewShopBinding((LinearLayout) rootView, clHighestRated, clOpenTimes,
          clRating, ivArrowDownImage, ivBack, ivCollapseTime, ivCopyImage, ivLocationImage,
          ivRatingBadge, ivStar, ivTimeImage, llBack, llShopDescription, llShopDetailsBody,
          llShopName, mapView, rvOpenTimes, tvRating, tvRestaurantType, tvShopAddress, tvShopName,
          vDivider, vDivider2, vDividerOne, vDividerThree, vDividerTwo);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message ends with
    // something like id/cl_rating. The local shares the label's name without conflict, since
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
