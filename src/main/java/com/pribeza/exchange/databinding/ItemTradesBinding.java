/*
 * Gives typed access to the six text views of the item_trades layout, under a LinearLayout root.
 * Both inflate overloads inflate the layout and hand the root to bind, which can also wrap a root
 * inflated elsewhere. bind resolves tv_amount, tv_date, tv_hash, tv_rate, tv_trade_type and
 * tv_usdt_amount in that order. It throws a NullPointerException naming the first id it cannot
 * find, so all six must exist beneath the root.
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

public final class ItemTradesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHash;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvUsdtAmount;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once the
   * instance exists.
   */
  private ItemTradesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvHash, @NonNull TextView tvRate,
      @NonNull TextView tvTradeType, @NonNull TextView tvUsdtAmount) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvHash = tvHash;
    this.tvRate = tvRate;
    this.tvTradeType = tvTradeType;
    this.tvUsdtAmount = tvUsdtAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; the flag below does the attaching,
    // and a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_trades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_amount;
      // findChildViewById looks through the views below rootView; null means this id is not in the
      // layout.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hash;
      TextView tvHash = ViewBindings.findChildViewById(rootView, id);
      if (tvHash == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tv_usdt_amount;
      TextView tvUsdtAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdtAmount == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all six lookups succeed, so missing children are
      // reported before a wrongly typed root.
      return new ItemTradesBinding((LinearLayout) rootView, tvAmount, tvDate, tvHash, tvRate,
          tvTradeType, tvUsdtAmount);
    }
    // Example: if tv_hash is missing, tv_amount and tv_date have already passed. The break at
    // tv_hash leaves id as R.id.tv_hash, and tv_rate, tv_trade_type and tv_usdt_amount are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
