/*
 * Binds the order detail screen's layout, rooted at a ConstraintLayout, to typed references for
 * its required children. It uses the same flow: inflate, look up each id in order, and either
 * construct or throw naming the first missing id. One child differs: the view with id bottom_sheet
 * is bound through OrderDetailsMenuBottomsheetBinding. The bottomSheet field therefore holds that
 * nested binding rather than a plain view, and the views inside the bottom sheet are reached
 * through it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class FragmentViewOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OrderDetailsMenuBottomsheetBinding bottomSheet;

  @NonNull
  public final MaterialCardView cvBack;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final LinearLayout llEstimatedTime;

  @NonNull
  public final LinearLayout llFoodItem;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Arguments are positional and must match the order used in bind. Five are TextViews and two are
   * ImageViews, so two of the same type could be swapped without a compile error.
   */
  private FragmentViewOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderDetailsMenuBottomsheetBinding bottomSheet, @NonNull MaterialCardView cvBack,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBack,
      @NonNull ImageView ivOrderStatus, @NonNull LinearLayout llEstimatedTime,
      @NonNull LinearLayout llFoodItem, @NonNull TextView tvEstimatedTime, @NonNull TextView tvOne,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvShopName,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cvBack = cvBack;
    this.header = header;
    this.ivBack = ivBack;
    this.ivOrderStatus = ivOrderStatus;
    this.llEstimatedTime = llEstimatedTime;
    this.llFoodItem = llFoodItem;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvOne = tvOne;
    this.tvOrderStatus = tvOrderStatus;
    this.tvShopName = tvShopName;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view only when asked, so the returned root is
    // the inflated view itself. A true attachToParent needs a non-null parent, because the next
    // step calls addView on it.
    View root = inflater.inflate(R.layout.fragment_view_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      // Looked up as a plain View, because it is used only to build the nested binding on the next
      // line.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The nested bind runs before cv_back and the later ids are checked. Any exception it raises
      // leaves this method at once, and the remaining lookups here are skipped.
      OrderDetailsMenuBottomsheetBinding binding_bottomSheet = OrderDetailsMenuBottomsheetBinding.bind(bottomSheet);

      id = R.id.cv_back;
      MaterialCardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_estimated_time;
      LinearLayout llEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (llEstimatedTime == null) {
        break missingId;
      }

      id = R.id.ll_food_item;
      LinearLayout llFoodItem = ViewBindings.findChildViewById(rootView, id);
      if (llFoodItem == null) {
        break missingId;
      }

      id = R.id.tv_estimated_time;
      TextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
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

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type passes every id
      // check and fails here with ClassCastException. The header field is also a ConstraintLayout,
      // but it is a separate child found by id.
      return new FragmentViewOrderBinding((ConstraintLayout) rootView, binding_bottomSheet, cvBack,
          header, ivBack, ivOrderStatus, llEstimatedTime, llFoodItem, tvEstimatedTime, tvOne,
          tvOrderStatus, tvShopName, tvTotalAmount);
    }
    // Reached only through a break, with id holding the first missing id in lookup order. For
    // example, if cv_back is absent the message names cv_back, even though the bottom sheet was
    // already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
