/*
 * Binds the food-item shimmer placeholder layout, an androidx CardView root holding a
 * CircleImageView from the de.hdodenhof circleimageview library, a LinearLayout, and a TextView.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up ivItemImage,
 * loOrderDetails and tvShopName in that order, sets all three fields at once through the private
 * constructor, or throws NullPointerException naming the first missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FoodItemShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivItemImage;

  @NonNull
  public final LinearLayout loOrderDetails;

  @NonNull
  public final TextView tvShopName;

  private FoodItemShimmerLayoutBinding(@NonNull CardView rootView,
      @NonNull CircleImageView ivItemImage, @NonNull LinearLayout loOrderDetails,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.loOrderDetails = loOrderDetails;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodItemShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodItemShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root for bind and not
    // parent. Attaching is then done by hand, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.food_item_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodItemShimmerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so the reported name matches whichever view failed. With
    // iv_item_image checked first, it is the one named if all three are missing.
    missingId: {
      id = R.id.iv_item_image;
      // The result type comes from the declared local, so a view under this id that is not a
      // CircleImageView fails with ClassCastException instead of returning null.
      CircleImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a CardView; a root of another type throws
      // ClassCastException here after all three lookups have succeeded.
      return new FoodItemShimmerLayoutBinding((CardView) rootView, ivItemImage, loOrderDetails,
          tvShopName);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
