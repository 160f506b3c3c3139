/*
 * Binds one row of the item_order_book layout: four text views for ask amount, ask price, bid
 * amount and bid price beneath a LinearLayout root. inflate and its overload both end in bind.
 * bind finds the four views in that order and throws a NullPointerException naming the first
 * missing id.
 */
package com.pribeza.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.exchange.R;

public final class ItemOrderBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAskAmount;

  @NonNull
  public final TextView tvAskPrice;

  @NonNull
  public final TextView tvBidAmount;

  @NonNull
  public final TextView tvBidPrice;

  /**
   * Private; bind is the only path that builds an instance, and it does so only after all four
   * lookups succeed.
   */
  private ItemOrderBookBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAskAmount,
      @NonNull TextView tvAskPrice, @NonNull TextView tvBidAmount, @NonNull TextView tvBidPrice) {
    this.rootView = rootView;
    this.tvAskAmount = tvAskAmount;
    this.tvAskPrice = tvAskPrice;
    this.tvBidAmount = tvBidAmount;
    this.tvBidPrice = tvBidPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added below, and addView throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_order_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_ask_amount;
      // findChildViewById searches the views under rootView, not the root itself.
      TextView tvAskAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAskAmount == null) {
        break missingId;
      }

      id = R.id.tv_ask_price;
      TextView tvAskPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAskPrice == null) {
        break missingId;
      }

      id = R.id.tv_bid_amount;
      TextView tvBidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBidAmount == null) {
        break missingId;
      }

      id = R.id.tv_bid_price;
      TextView tvBidPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBidPrice == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when all four children exist.
      return new ItemOrderBookBinding((LinearLayout) rootView, tvAskAmount, tvAskPrice,
          tvBidAmount, tvBidPrice);
    }
    // Example: if only tv_bid_price is absent, three lookups pass and id ends as
    // R.id.tv_bid_price, which getResourceName turns into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
