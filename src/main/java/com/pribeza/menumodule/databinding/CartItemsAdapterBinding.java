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

import com.pribeza.menumodule.R;

public final class CartItemsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivFoodImage;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivRemoveFromCart;

  @NonNull
  public final LinearLayout llAddOn;

  @NonNull
  public final TextView tvAddOn;

  @NonNull
  public final TextView tvCustomizeStatus;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvFoodPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final View vDivider;

  private CartItemsAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckBox, @NonNull ImageView ivFoodImage, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus, @NonNull ImageView ivRemoveFromCart, @NonNull LinearLayout llAddOn, @NonNull TextView tvAddOn, @NonNull TextView tvCustomizeStatus, @NonNull TextView tvFoodName, @NonNull TextView tvFoodPrice, @NonNull TextView tvQuantity, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.ivFoodImage = ivFoodImage;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivRemoveFromCart = ivRemoveFromCart;
    this.llAddOn = llAddOn;
    this.tvAddOn = tvAddOn;
    this.tvCustomizeStatus = tvCustomizeStatus;
    this.tvFoodName = tvFoodName;
    this.tvFoodPrice = tvFoodPrice;
    this.tvQuantity = tvQuantity;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_items_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemsAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_check_box;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_food_image;
      ImageView ivFoodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodImage == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_remove_from_cart;
      ImageView ivRemoveFromCart = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveFromCart == null) {
        break missingId;
      }

      id = R.id.ll_add_on;
      LinearLayout llAddOn = ViewBindings.findChildViewById(rootView, id);
      if (llAddOn == null) {
        break missingId;
      }

      id = R.id.tv_add_on;
      TextView tvAddOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOn == null) {
        break missingId;
      }

      id = R.id.tv_customize_status;
      TextView tvCustomizeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeStatus == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_food_price;
      TextView tvFoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new CartItemsAdapterBinding((LinearLayout) rootView, ivCheckBox, ivFoodImage, ivMinus, ivPlus, ivRemoveFromCart, llAddOn, tvAddOn, tvCustomizeStatus, tvFoodName, tvFoodPrice, tvQuantity, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
