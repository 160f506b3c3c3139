/*
 * Gives typed access to the views of the open_orders_bottom_sheet layout: the root container, a
 * list, three text views and an included empty-state layout. inflate creates the layout and hands
 * it to bind, which looks up each required child in a fixed order and stops at the first one that
 * is missing. The included no_data view is stored as its own EmptyLayoutBinding rather than as a
 * raw view.
 */
package com.pribeza.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.exchange.R;
import com.pribeza.exchange.components.RoundLinearLayout;

public final class OpenOrdersBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout bottomSheetLayout;

  @NonNull
  public final EmptyLayoutBinding noData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSell;

  private OpenOrdersBottomSheetBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout bottomSheetLayout, @NonNull EmptyLayoutBinding noData,
      @NonNull RecyclerView rvList, @NonNull TextView title, @NonNull TextView tvBuy,
      @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.noData = noData;
    this.rvList = rvList;
    this.title = title;
    this.tvBuy = tvBuy;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenOrdersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenOrdersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is true, the root is added by
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.open_orders_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenOrdersBottomSheetBinding bind(@NonNull View rootView) {
    // The root view is itself the bottom sheet layout, so this cast throws ClassCastException if
    // the layout's root is any other type.
    RoundLinearLayout bottomSheetLayout = (RoundLinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // This runs only after no_data was found, so EmptyLayoutBinding.bind never receives null
      // from here.
      EmptyLayoutBinding binding_noData = EmptyLayoutBinding.bind(noData);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      return new OpenOrdersBottomSheetBinding((RoundLinearLayout) rootView, bottomSheetLayout,
          binding_noData, rvList, title, tvBuy, tvSell);
    }
    // id holds the last id tried, which is the missing one. For example, if tv_buy is absent, the
    // checks for no_data, rv_list and title pass, and the message names tv_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
