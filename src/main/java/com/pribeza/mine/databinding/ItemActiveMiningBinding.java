/*
 * Inflates or wraps the item_active_mining layout and keeps typed references to its eight named
 * child views, two of which use the app's own RoundImageView and TickerTextView types. The inflate
 * overloads produce the view tree and pass its root to bind, which looks up each child in
 * declaration order and stops at the first one that is missing. The private constructor takes
 * every reference at once, so an instance exists only after all eight lookups have succeeded, and
 * its fields never change afterwards.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.mine.R;
import com.pribeza.mine.components.RoundImageView;
import com.pribeza.mine.components.RoundLinearLayout;
import com.pribeza.mine.components.TickerTextView;

/** The binding class for the {@code item_active_mining} layout file. */
@SuppressWarnings("all")
public final class ItemActiveMiningBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; bind casts the passed view to RoundLinearLayout,
   * so any other root type throws ClassCastException.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundImageView ivCoinIcon;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvEarningsUnit;

  /**
   * Typed as TickerTextView, so the view carrying tv_interest must be that class; a view of
   * another type under that id fails the typed assignment in bind with ClassCastException instead
   * of yielding null.
   */
  @NonNull
  public final TickerTextView tvInterest;

  @NonNull
  public final TextView tvMatureDate;

  @NonNull
  public final TextView tvMiningType;

  @NonNull
  public final TextView tvStakeAmount;

  private ItemActiveMiningBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundImageView ivCoinIcon, @NonNull TextView tvCoinName,
      @NonNull TextView tvEarnings, @NonNull TextView tvEarningsUnit,
      @NonNull TickerTextView tvInterest, @NonNull TextView tvMatureDate,
      @NonNull TextView tvMiningType, @NonNull TextView tvStakeAmount) {
    this.rootView = rootView;
    this.ivCoinIcon = ivCoinIcon;
    this.tvCoinName = tvCoinName;
    this.tvEarnings = tvEarnings;
    this.tvEarningsUnit = tvEarningsUnit;
    this.tvInterest = tvInterest;
    this.tvMatureDate = tvMatureDate;
    this.tvMiningType = tvMiningType;
    this.tvStakeAmount = tvStakeAmount;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveMiningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveMiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, which bind
    // needs; a non-null parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_active_mining, parent, false);
    // attachToParent true with a null parent throws here, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveMiningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id set to it; for example, if iv_coin_icon and
    // tv_coin_name exist but tv_earnings does not, the loop of checks stops at the third and the
    // message names tv_earnings, never reaching the later five.
    missingId: {
      id = R.id.iv_coin_icon;
      RoundImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_earnings;
      TextView tvEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tv_earnings_unit;
      TextView tvEarningsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsUnit == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TickerTextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_mature_date;
      TextView tvMatureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMatureDate == null) {
        break missingId;
      }

      id = R.id.tv_mining_type;
      TextView tvMiningType = ViewBindings.findChildViewById(rootView, id);
      if (tvMiningType == null) {
        break missingId;
      }

      id = R.id.tv_stake_amount;
      TextView tvStakeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStakeAmount == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view, which is what lets each field carry
      // @NonNull.
      return new ItemActiveMiningBinding((RoundLinearLayout) rootView, ivCoinIcon, tvCoinName,
          tvEarnings, tvEarningsUnit, tvInterest, tvMatureDate, tvMiningType, tvStakeAmount);
    }
    // The exception reports the resource name of the id left by the last attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
