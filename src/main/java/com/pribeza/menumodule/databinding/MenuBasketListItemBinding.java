/*
 * Binds an order summary row in a FrameLayout root to typed references for a circular shop image,
 * two detail containers, an arrow icon and four text labels for address, item count, shop name and
 * total price. inflate builds the row without attaching it and then calls bind, which must find
 * all eight children. A caller holding an existing row view can call bind directly. Every field is
 * final and set once in the private constructor, so an instance cannot be pointed at other views.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.menumodule.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MenuBasketListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view under civ_shop_image must be a CircleImageView from the de.hdodenhof library, or
   * assigning the lookup result fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView civShopImage;

  @NonNull
  public final ConstraintLayout clOrderDetails;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llOrderDetails;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalPrice;

  private MenuBasketListItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civShopImage, @NonNull ConstraintLayout clOrderDetails,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llOrderDetails,
      @NonNull TextView tvAddress, @NonNull TextView tvItemCount, @NonNull TextView tvShopName,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.civShopImage = civShopImage;
    this.clOrderDetails = clOrderDetails;
    this.ivRightArrow = ivRightArrow;
    this.llOrderDetails = llOrderDetails;
    this.tvAddress = tvAddress;
    this.tvItemCount = tvItemCount;
    this.tvShopName = tvShopName;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBasketListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the returned root then has no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBasketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.menu_basket_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBasketListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    // Eight lookups run in order. If both ll_order_details and tv_total_price are absent, the
    // exception names ll_order_details, because the block exits at the first failure.
    missingId: {
      id = R.id.civ_shop_image;
      CircleImageView civShopImage = ViewBindings.findChildViewById(rootView, id);
      if (civShopImage == null) {
        break missingId;
      }

      id = R.id.cl_order_details;
      ConstraintLayout clOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (clOrderDetails == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_order_details;
      LinearLayout llOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // All children were found; the root cast throws ClassCastException if the layout root is not
      // a FrameLayout.
      return new MenuBasketListItemBinding((FrameLayout) rootView, civShopImage, clOrderDetails,
          ivRightArrow, llOrderDetails, tvAddress, tvItemCount, tvShopName, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
