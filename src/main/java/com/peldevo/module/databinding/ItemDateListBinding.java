package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

/**
 * Binds one item_date_list entry, whose RoundLinearLayout root shows a date, a price and a divider
 * view. bind looks up three children by ID. llMain is not looked up: it is the root itself, so
 * llMain and getRoot() return the same object.
 */
public final class ItemDateListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundLinearLayout llMain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  private ItemDateListBinding(@NonNull RoundLinearLayout rootView, @NonNull View divider,
      @NonNull RoundLinearLayout llMain, @NonNull TextView tvDate, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.divider = divider;
    this.llMain = llMain;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout parameters; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_date_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // divider is looked up before the root is cast, so a missing divider is reported even when
      // the root has the wrong type.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // llMain reuses the root without any lookup. A root that is not a RoundLinearLayout throws
      // ClassCastException here, before tv_date and tv_price are checked.
      RoundLinearLayout llMain = (RoundLinearLayout) rootView;

      // If tv_date is missing, id is R.id.tv_date at the break, and tv_price is never searched.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemDateListBinding((RoundLinearLayout) rootView, divider, llMain, tvDate,
          tvPrice);
    }
    // id is the ID of the failed lookup, so the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
