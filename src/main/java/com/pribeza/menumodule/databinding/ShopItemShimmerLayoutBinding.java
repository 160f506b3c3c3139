/*
 * Holds typed references for the shop_item_shimmer_layout tree: a ConstraintLayout root, one
 * ShapeableImageView and three text views. inflate creates the views, adds them to the parent only
 * when asked, and hands the root to bind. bind checks the four children in a fixed order and
 * returns a holder only when all are found; otherwise it throws naming the first missing ID.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pribeza.menumodule.R;

public final class ShopItemShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivShopType;

  @NonNull
  public final TextView tvShimmerOne;

  @NonNull
  public final TextView tvShimmerThree;

  @NonNull
  public final TextView tvShimmerTwo;

  /**
   * Private, so only bind creates instances; the argument order, three before two, matches the
   * order of bind's lookups.
   */
  private ShopItemShimmerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivShopType, @NonNull TextView tvShimmerOne,
      @NonNull TextView tvShimmerThree, @NonNull TextView tvShimmerTwo) {
    this.rootView = rootView;
    this.ivShopType = ivShopType;
    this.tvShimmerOne = tvShimmerOne;
    this.tvShimmerThree = tvShimmerThree;
    this.tvShimmerTwo = tvShimmerTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the root explicitly, means the caller's flag alone
    // decides whether the tree enters the parent.
    View root = inflater.inflate(R.layout.shop_item_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemShimmerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_shop_type;
      ShapeableImageView ivShopType = ViewBindings.findChildViewById(rootView, id);
      if (ivShopType == null) {
        break missingId;
      }

      // Text views are looked up in the order one, three, two; if tv_shimmer_three is missing, id
      // holds its value when the break fires and tv_shimmer_two is never checked.
      id = R.id.tv_shimmer_one;
      TextView tvShimmerOne = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerOne == null) {
        break missingId;
      }

      id = R.id.tv_shimmer_three;
      TextView tvShimmerThree = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerThree == null) {
        break missingId;
      }

      id = R.id.tv_shimmer_two;
      TextView tvShimmerTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a root that is not a ConstraintLayout.
      return new ShopItemShimmerLayoutBinding((ConstraintLayout) rootView, ivShopType,
          tvShimmerOne, tvShimmerThree, tvShimmerTwo);
    }
    // Only this path reads id after the block, and it always holds the ID of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
