/*
 * Binds the orders_adapter layout to typed view references, so a caller can reach its thirteen
 * child views and its CardView root without doing any lookups. Control runs from inflate to bind.
 * inflate builds the view tree, adds it to a parent when asked, and hands the root to bind. bind
 * finds each required child by ID in a fixed order, then either builds an immutable holder or
 * throws on the first ID it cannot find.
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

import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OrdersAdapterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to CardView so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCardView cvOrderStatus;

  @NonNull
  public final MaterialCardView cvView;

  @NonNull
  public final CircleImageView ivItemImage;

  @NonNull
  public final LinearLayout llTableNo;

  @NonNull
  public final LinearLayout loOrderDetails;

  @NonNull
  public final TextView tvArrival;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final View vDivider;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found in the tree.
   */
  private OrdersAdapterBinding(@NonNull CardView rootView, @NonNull MaterialCardView cvOrderStatus,
      @NonNull MaterialCardView cvView, @NonNull CircleImageView ivItemImage,
      @NonNull LinearLayout llTableNo, @NonNull LinearLayout loOrderDetails,
      @NonNull TextView tvArrival, @NonNull TextView tvItemCount, @NonNull TextView tvItemPrice,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvShopName, @NonNull TextView tvTable,
      @NonNull TextView tvView, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cvOrderStatus = cvOrderStatus;
    this.cvView = cvView;
    this.ivItemImage = ivItemImage;
    this.llTableNo = llTableNo;
    this.loOrderDetails = loOrderDetails;
    this.tvArrival = tvArrival;
    this.tvItemCount = tvItemCount;
    this.tvItemPrice = tvItemPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvShopName = tvShopName;
    this.tvTable = tvTable;
    this.tvView = tvView;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build layout params that fit it;
    // attaching is left to the next step, so the tree is added at most once.
    View root = inflater.inflate(R.layout.orders_adapter, parent, false);
    // When attachToParent is true, parent must be non-null; the root is appended as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersAdapterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when the block is left early it names exactly the
    // view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null; the block ends in a return, so the
    // code after it runs only when a view is missing.
    missingId: {
      id = R.id.cv_order_status;
      // Searches the root's children for the ID; checks run in this fixed order and stop at the
      // first miss, so if both cv_view and tv_table were absent, only cv_view would be reported.
      MaterialCardView cvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderStatus == null) {
        break missingId;
      }

      id = R.id.cv_view;
      MaterialCardView cvView = ViewBindings.findChildViewById(rootView, id);
      if (cvView == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      CircleImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.ll_table_no;
      LinearLayout llTableNo = ViewBindings.findChildViewById(rootView, id);
      if (llTableNo == null) {
        break missingId;
      }

      id = R.id.lo_order_details;
      LinearLayout loOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (loOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_arrival;
      TextView tvArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvArrival == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_table;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // given root is not a CardView.
      return new OrdersAdapterBinding((CardView) rootView, cvOrderStatus, cvView, ivItemImage,
          llTableNo, loOrderDetails, tvArrival, tvItemCount, tvItemPrice, tvOrderStatus, tvShopName,
          tvTable, tvView, vDivider);
    }
    // getResourceName turns the numeric ID back into a package:id/entry_name string for the
    // message, for example one ending in id/tv_arrival when that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind for every path
    // that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
