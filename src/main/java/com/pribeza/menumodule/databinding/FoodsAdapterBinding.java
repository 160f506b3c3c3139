/*
 * Binds the foods_adapter layout: a MaterialCardView whose children show a food's image, name,
 * description and price, along with cart controls. Both inflate overloads end in bind, which
 * resolves nine child views by ID in a fixed order and stops at the first missing one, throwing
 * with that view's resource name. The included buttons layout is not exposed as a raw view. It is
 * wrapped in its own AddToCartButtonsLayoutBinding, so callers reach its children through that
 * nested binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class FoodsAdapterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Nested binding whose root is the view found under R.id.buttons_layout.
   */
  @NonNull
  public final AddToCartButtonsLayoutBinding buttonsLayout;

  @NonNull
  public final MaterialCardView cvAddToCart;

  @NonNull
  public final MaterialCardView cvFoodImage;

  @NonNull
  public final ImageView ivFoodImage;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvCartQuantity;

  @NonNull
  public final TextView tvFoodDescription;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvPrice;

  private FoodsAdapterBinding(@NonNull MaterialCardView rootView,
      @NonNull AddToCartButtonsLayoutBinding buttonsLayout,
      @NonNull MaterialCardView cvAddToCart, @NonNull MaterialCardView cvFoodImage,
      @NonNull ImageView ivFoodImage, @NonNull LinearLayout llButtons,
      @NonNull TextView tvCartQuantity, @NonNull TextView tvFoodDescription,
      @NonNull TextView tvFoodName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cvAddToCart = cvAddToCart;
    this.cvFoodImage = cvFoodImage;
    this.ivFoodImage = ivFoodImage;
    this.llButtons = llButtons;
    this.tvCartQuantity = tvCartQuantity;
    this.tvFoodDescription = tvFoodDescription;
    this.tvFoodName = tvFoodName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the MaterialCardView root, not the
    // parent. The parent still supplies layout parameters, and attaching is done separately below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.foods_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodsAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception can name the first missing view.
    int id;
    // Each check breaks out with id still naming the view that was just searched for. If the first
    // eight views are present and tv_price is absent, every earlier lookup succeeds and the
    // message names the resource ending in id/tv_price.
    missingId: {
      id = R.id.buttons_layout;
      View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      // The found view is converted into its nested binding at once, so that binding's own bind
      // runs before the remaining lookups here.
      AddToCartButtonsLayoutBinding binding_buttonsLayout = AddToCartButtonsLayoutBinding.bind(buttonsLayout);

      id = R.id.cv_add_to_cart;
      MaterialCardView cvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (cvAddToCart == null) {
        break missingId;
      }

      id = R.id.cv_food_image;
      MaterialCardView cvFoodImage = ViewBindings.findChildViewById(rootView, id);
      if (cvFoodImage == null) {
        break missingId;
      }

      id = R.id.iv_food_image;
      ImageView ivFoodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodImage == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tv_cart_quantity;
      TextView tvCartQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvCartQuantity == null) {
        break missingId;
      }

      id = R.id.tv_food_description;
      TextView tvFoodDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodDescription == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView, or this cast throws ClassCastException after
      // all lookups have succeeded.
      return new FoodsAdapterBinding((MaterialCardView) rootView, binding_buttonsLayout, cvAddToCart,
          cvFoodImage, ivFoodImage, llButtons, tvCartQuantity, tvFoodDescription, tvFoodName,
          tvPrice);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
