/*
 * Gives typed access to a close ImageButton and four TextViews in layout_pricing_bottomsheet,
 * whose root is a LinearLayout. inflate inflates the layout and calls bind. bind finds the five
 * children by ID in a fixed order and throws with the name of the first missing one. The text
 * views are only referenced here; filling in amounts is left to the caller.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrebex.R;

public final class LayoutPricingBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This close control is an ImageButton bound from R.id.btn_close. The filter layout uses a
   * different ID, R.id.btnClose, so the two cannot be swapped when layouts are shared.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView tvHandlingFee;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotal;

  private LayoutPricingBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull TextView tvHandlingFee,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvTax, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvHandlingFee = tvHandlingFee;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPricingBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPricingBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true makes addView run on parent, so a null parent is allowed only
    // with false.
    View root = inflater.inflate(R.layout.layout_pricing_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPricingBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btn_close is missing, none of the text views are looked up, because the first break
      // ends the block.
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_handling_fee;
      TextView tvHandlingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFee == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutPricingBottomsheetBinding((LinearLayout) rootView, btnClose, tvHandlingFee,
          tvOriginalPrice, tvTax, tvTotal);
    }
    // id still holds the ID whose lookup failed, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
