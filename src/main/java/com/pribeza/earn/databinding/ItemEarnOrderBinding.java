/*
 * Wraps the item_earn_order layout, a LinearLayout root holding one image and six text views, so
 * callers get typed fields instead of repeated findViewById calls. Both inflate overloads funnel
 * into bind after parsing the layout. bind resolves the seven children in declaration order; the
 * first one it cannot find aborts binding with an exception naming that ID. bind can also wrap a
 * root inflated elsewhere if its IDs and root type match.
 */
package com.pribeza.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.earn.R;

public final class ItemEarnOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a plain ImageView, unlike the RoundImageView bound under the same ID in the currency
   * rates item. bind's generic lookup infers the type to match this field.
   */
  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvArrStatus;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemEarnOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCurrency,
      @NonNull TextView tvAmount, @NonNull TextView tvArrStatus, @NonNull TextView tvCurrency,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.tvAmount = tvAmount;
    this.tvArrStatus = tvArrStatus;
    this.tvCurrency = tvCurrency;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root's layout_ attributes are ignored until the view
    // joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it always returns the inflated root. The
    // optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.item_earn_order, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id happens before its lookup, so after any break id identifies exactly
    // the view that was absent.
    missingId: {
      id = R.id.iv_currency;
      ImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_arr_status;
      TextView tvArrStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvArrStatus == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached when all seven views exist. The root must be a LinearLayout or the cast
      // throws.
      return new ItemEarnOrderBinding((LinearLayout) rootView, ivCurrency, tvAmount, tvArrStatus,
          tvCurrency, tvStatus, tvTime, tvType);
    }
    // Example: if tv_status is missing, the four earlier lookups succeed, tv_time and tv_type are
    // skipped, and the message carries the tv_status resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
