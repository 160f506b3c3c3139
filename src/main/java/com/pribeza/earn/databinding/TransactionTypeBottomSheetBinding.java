/*
 * Gives typed access to the views of the transaction_type_bottom_sheet layout: a cancel button and
 * four text views. Both inflate overloads build the tree and pass it to bind. bind finds all five
 * children in a fixed order and casts the root to LinearLayout. If a child is missing, it throws a
 * NullPointerException naming the first missing id.
 */
package com.pribeza.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pribeza.earn.R;

public final class TransactionTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvStake;

  /**
   * Private so instances only come from bind, after each reference has been checked for null.
   */
  private TransactionTypeBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull TextView tvAll, @NonNull TextView tvInterest,
      @NonNull TextView tvRedeem, @NonNull TextView tvStake) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvAll = tvAll;
    this.tvInterest = tvInterest;
    this.tvRedeem = tvRedeem;
    this.tvStake = tvStake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the layout root that bind casts. addView then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.transaction_type_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionTypeBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // With tv_interest missing, btn_cancel and tv_all are found, the break skips tv_redeem and
    // tv_stake, and the message names tv_interest.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_redeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tv_stake;
      TextView tvStake = ViewBindings.findChildViewById(rootView, id);
      if (tvStake == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new TransactionTypeBottomSheetBinding((LinearLayout) rootView, btnCancel, tvAll,
          tvInterest, tvRedeem, tvStake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
