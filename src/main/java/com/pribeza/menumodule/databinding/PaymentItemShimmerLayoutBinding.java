/*
 * Gives typed access to the payment_item_shimmer_layout tree: a CardView root, a circular image
 * and a shop-name text view. inflate builds the tree and delegates to bind. bind looks up the two
 * children in order and builds the holder only when both exist; otherwise it throws with the
 * resource name of the first one missing.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.menumodule.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PaymentItemShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivItemImage;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private, so instances arise only from bind, with both children already checked non-null.
   */
  private PaymentItemShimmerLayoutBinding(@NonNull CardView rootView,
      @NonNull CircleImageView ivItemImage, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; only the explicit addView below attaches
    // it, and only when requested.
    View root = inflater.inflate(R.layout.payment_item_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemShimmerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first; if it and tv_shop_name are both absent, the message names
      // iv_item_image and the second lookup never runs.
      id = R.id.iv_item_image;
      CircleImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      return new PaymentItemShimmerLayoutBinding((CardView) rootView, ivItemImage, tvShopName);
    }
    // Converts the int held in id into its package:id/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
