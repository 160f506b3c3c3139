/*
 * Binds the item_earn_plan_list layout, a rounded linear root with two MaterialButtons and eight
 * text views. Callers reach it either through inflate, which parses the layout and may add it to a
 * parent, or through bind on an existing root. bind looks up all ten children by ID in a fixed
 * sequence. It builds the binding only when every one is present; otherwise it throws for the
 * first one absent. The fields never change after construction, and all point into the tree
 * returned by getRoot.
 */
package com.pribeza.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pribeza.earn.R;
import com.pribeza.earn.components.RoundLinearLayout;

public final class ItemEarnPlanListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * btnRedeem and btnStakeMore are bound as MaterialButton, so the views under those IDs must be
   * that type or a subclass. Otherwise the typed lookup fails with ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final MaterialButton btnRedeem;

  @NonNull
  public final MaterialButton btnStakeMore;

  /**
   * The text fields come in pairs such as tvAmount and tvAmountUsd; bind resolves each member of a
   * pair independently.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUsd;

  @NonNull
  public final TextView tvInterestAccrued;

  @NonNull
  public final TextView tvInterestAccruedUsd;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvPlanType;

  @NonNull
  public final TextView tvYesterdayInterest;

  @NonNull
  public final TextView tvYesterdayInterestUsd;

  private ItemEarnPlanListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull MaterialButton btnRedeem, @NonNull MaterialButton btnStakeMore,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountUsd,
      @NonNull TextView tvInterestAccrued, @NonNull TextView tvInterestAccruedUsd,
      @NonNull TextView tvInterestRate, @NonNull TextView tvPlanType,
      @NonNull TextView tvYesterdayInterest, @NonNull TextView tvYesterdayInterestUsd) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.btnStakeMore = btnStakeMore;
    this.tvAmount = tvAmount;
    this.tvAmountUsd = tvAmountUsd;
    this.tvInterestAccrued = tvInterestAccrued;
    this.tvInterestAccruedUsd = tvInterestAccruedUsd;
    this.tvInterestRate = tvInterestRate;
    this.tvPlanType = tvPlanType;
    this.tvYesterdayInterest = tvYesterdayInterest;
    this.tvYesterdayInterestUsd = tvYesterdayInterestUsd;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent yields a detached root whose layout_ attributes are not applied until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarnPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's own root. When asked, the
    // root is then added with addView.
    View root = inflater.inflate(R.layout.item_earn_plan_list, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnPlanListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips construction and falls through to the error path,
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.btn_redeem;
      // findChildViewById walks the root's descendants, so a button nested inside inner layouts is
      // still found.
      MaterialButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.btn_stake_more;
      MaterialButton btnStakeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnStakeMore == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_usd;
      TextView tvAmountUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUsd == null) {
        break missingId;
      }

      id = R.id.tv_interest_accrued;
      TextView tvInterestAccrued = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestAccrued == null) {
        break missingId;
      }

      id = R.id.tv_interest_accrued_usd;
      TextView tvInterestAccruedUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestAccruedUsd == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate;
      TextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_plan_type;
      TextView tvPlanType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanType == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_interest;
      TextView tvYesterdayInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayInterest == null) {
        break missingId;
      }

      // This is the last required view. If it is missing, the nine views already found are
      // discarded and binding fails.
      id = R.id.tv_yesterday_interest_usd;
      TextView tvYesterdayInterestUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayInterestUsd == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RoundLinearLayout. A mismatched root throws
      // ClassCastException here, after all lookups succeeded.
      return new ItemEarnPlanListBinding((RoundLinearLayout) rootView, btnRedeem, btnStakeMore,
          tvAmount, tvAmountUsd, tvInterestAccrued, tvInterestAccruedUsd, tvInterestRate,
          tvPlanType, tvYesterdayInterest, tvYesterdayInterestUsd);
    }
    // Example: if tv_interest_rate is missing, six lookups succeed, the remaining three are
    // skipped, and the message names tv_interest_rate in package:id/tv_interest_rate form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
