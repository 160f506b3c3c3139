/*
 * Gives typed access to the seven text views of the item_open_order layout, whose root must be a
 * LinearLayout. Both inflate overloads inflate the layout and pass the root to bind, and bind can
 * also wrap a root inflated elsewhere. bind resolves tv_amount, tv_cancel, tv_date, tv_limit,
 * tv_name, tv_status and tv_type in that order. It throws a NullPointerException naming the first
 * one it cannot find, so all seven must exist beneath the root.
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

public final class ItemOpenOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once the
   * instance is built.
   */
  private ItemOpenOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvCancel, @NonNull TextView tvDate, @NonNull TextView tvLimit,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the layout params while this method
    // decides attachment; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_open_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_amount;
      // Each lookup searches the views below rootView; a null result means the id is absent from
      // the layout.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast comes last, so missing children are reported before a root of the wrong
      // class surfaces as ClassCastException.
      return new ItemOpenOrderBinding((LinearLayout) rootView, tvAmount, tvCancel, tvDate, tvLimit,
          tvName, tvStatus, tvType);
    }
    // Example: with tv_date and tv_status both missing, the break happens at the tv_date step, so
    // only tv_date is named and tv_status is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
