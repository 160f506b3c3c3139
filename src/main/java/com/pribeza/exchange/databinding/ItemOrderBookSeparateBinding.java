/*
 * Binds the item_order_book_separate layout: a LinearLayout root with a required amount text view
 * and a required price text view. The inflate overloads inflate the layout and then call bind.
 * bind finds tv_amount, then tv_price, and throws a NullPointerException naming the first one
 * absent.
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

public final class ItemOrderBookSeparateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so only bind creates an instance, and only after both lookups succeed.
   */
  private ItemOrderBookSeparateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBookSeparateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBookSeparateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs the root's layout params; attachment is handled afterwards and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_book_separate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBookSeparateBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup breaks out of this labeled block, id keeps the id that failed.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root class surfaces as
      // ClassCastException last.
      return new ItemOrderBookSeparateBinding((LinearLayout) rootView, tvAmount, tvPrice);
    }
    // Example: a layout without tv_amount breaks at the first step, so tv_price is never searched
    // and only tv_amount is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
