/*
 * Holds typed references to the views of the food_list_restaurant_details_shimmer_layout layout,
 * whose root is a CardView. Both inflate overloads end in bind, and bind can also be called on a
 * root that was inflated elsewhere. bind looks up the order-details LinearLayout and the shop-name
 * TextView, and throws if either one is absent.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.menumodule.R;

public final class FoodListRestaurantDetailsShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout loOrderDetails;

  @NonNull
  public final TextView tvShopName;

  private FoodListRestaurantDetailsShimmerLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout loOrderDetails, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.loOrderDetails = loOrderDetails;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodListRestaurantDetailsShimmerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodListRestaurantDetailsShimmerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is the CardView root rather than
    // the parent, which is the view bind expects. The parent still supplies layout parameters, and
    // attaching happens in the separate step below.
    View root = inflater.inflate(R.layout.food_list_restaurant_details_shimmer_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodListRestaurantDetailsShimmerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception can name the first missing view.
    int id;
    // Lookups run in field order and leave the block at the first null, with id still holding that
    // view's ID. For example, if lo_order_details is found but tv_shop_name is not, the message
    // names the resource ending in id/tv_shop_name.
    missingId: {
      id = R.id.lo_order_details;
      LinearLayout loOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (loOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new FoodListRestaurantDetailsShimmerLayoutBinding((CardView) rootView, loOrderDetails,
          tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
