package com.pribeza.mine.databinding;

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

import com.pribeza.mine.R;

/**
 * The `BottomsheetTransactionTypeFilterBinding` class is a generated binding class for the layout file `bottomsheet_transaction_type_filter.xml`.
 * It allows easy access to the views within the layout.
 */
public final class BottomsheetTransactionTypeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The `itemAll` View represents the item for all transaction types in the bottom sheet. */
  @NonNull
  public final LinearLayout itemAll;

  /** The `itemBurn` View represents the item for burn transaction type in the bottom sheet. */
  @NonNull
  public final LinearLayout itemBurn;

  /** The `itemBurnCommission` View represents the item for burn commission transaction type in the bottom sheet. */
  @NonNull
  public final LinearLayout itemBurnCommission;

  /** The `itemMiningReward` View represents the item for mining reward transaction type in the bottom sheet. */
  @NonNull
  public final LinearLayout itemMiningReward;

  /** The `tickAll` View represents the tick for all transaction types in the bottom sheet. */
  @NonNull
  public final ImageView tickAll;

  /** The `tickBurn` View represents the tick for the burn transaction type in the bottom sheet. */
  @NonNull
  public final ImageView tickBurn;

  /** The `tickBurnCommission` View represents the tick for the burn commission transaction type in the bottom sheet. */
  @NonNull
  public final ImageView tickBurnCommission;

  /** The `tickMiningReward` View represents the tick for the mining reward transaction type in the bottom sheet. */
  @NonNull
  public final ImageView tickMiningReward;

  /** The `tvAll` View represents the TextView for all transaction types in the bottom sheet. */
  @NonNull
  public final TextView tvAll;

  /** The `tvBurn` View represents the TextView for the burn transaction type in the bottom sheet. */
  @NonNull
  public final TextView tvBurn;

  /** The `tvBurnCommission` View represents the TextView for the burn commission transaction type in the bottom sheet. */
  @NonNull
  public final TextView tvBurnCommission;

  /** The `tvMiningReward` View represents the TextView for the mining reward transaction type in the bottom sheet. */
  @NonNull
  public final TextView tvMiningReward;

  /**
   * Four LinearLayouts, four ImageViews and four TextViews share types within each group.
   * Arguments must follow the item, tick, tv order used in bind, or views are silently swapped.
   */
  private BottomsheetTransactionTypeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemAll, @NonNull LinearLayout itemBurn,
      @NonNull LinearLayout itemBurnCommission, @NonNull LinearLayout itemMiningReward,
      @NonNull ImageView tickAll, @NonNull ImageView tickBurn,
      @NonNull ImageView tickBurnCommission, @NonNull ImageView tickMiningReward,
      @NonNull TextView tvAll, @NonNull TextView tvBurn, @NonNull TextView tvBurnCommission,
      @NonNull TextView tvMiningReward) {
    // Each field is assigned exactly once here and never changes afterwards.
    this.rootView = rootView;
    this.itemAll = itemAll;
    this.itemBurn = itemBurn;
    this.itemBurnCommission = itemBurnCommission;
    this.itemMiningReward = itemMiningReward;
    this.tickAll = tickAll;
    this.tickBurn = tickBurn;
    this.tickBurnCommission = tickBurnCommission;
    this.tickMiningReward = tickMiningReward;
    this.tvAll = tvAll;
    this.tvBurn = tvBurn;
    this.tvBurnCommission = tvBurnCommission;
    this.tvMiningReward = tvMiningReward;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the `BottomsheetTransactionTypeFilterBinding` using the given `LayoutInflater`.
   *
   * @param inflater The `LayoutInflater` used to inflate the layout.
   *
   * @return A new instance of the `BottomsheetTransactionTypeFilterBinding`.
   */
  @NonNull
  public static BottomsheetTransactionTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the `BottomsheetTransactionTypeFilterBinding` using the provided `LayoutInflater` and optionally attach it to a parent ViewGroup.
   *
   * @param inflater The `LayoutInflater` used to inflate the layout.
   * @param parent The parent ViewGroup to attach the inflated layout to (can be null).
   * @param attachToParent If true, the inflated layout will be attached to the parent ViewGroup (if any).
   *
   * @return A new instance of the `BottomsheetTransactionTypeFilterBinding`.
   */
  @NonNull
  public static BottomsheetTransactionTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_transaction_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to this class and returns a new instance of the `BottomsheetTransactionTypeFilterBinding`.
   *
   * @param rootView The root View of the layout.
   *
   * @return A new instance of the `BottomsheetTransactionTypeFilterBinding`.
   */
  @NonNull
  public static BottomsheetTransactionTypeFilterBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report the missing id.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first missing view, which is
    // then reported.
    missingId: {
      id = R.id.item_all;
      LinearLayout itemAll = ViewBindings.findChildViewById(rootView, id);
      if (itemAll == null) {
        break missingId;
      }

      id = R.id.item_burn;
      LinearLayout itemBurn = ViewBindings.findChildViewById(rootView, id);
      if (itemBurn == null) {
        break missingId;
      }

      id = R.id.item_burn_commission;
      LinearLayout itemBurnCommission = ViewBindings.findChildViewById(rootView, id);
      if (itemBurnCommission == null) {
        break missingId;
      }

      id = R.id.item_mining_reward;
      LinearLayout itemMiningReward = ViewBindings.findChildViewById(rootView, id);
      if (itemMiningReward == null) {
        break missingId;
      }

      // The tick views are looked up after all four items. A missing tick is reported only when
      // every item was found.
      id = R.id.tick_all;
      ImageView tickAll = ViewBindings.findChildViewById(rootView, id);
      if (tickAll == null) {
        break missingId;
      }

      id = R.id.tick_burn;
      ImageView tickBurn = ViewBindings.findChildViewById(rootView, id);
      if (tickBurn == null) {
        break missingId;
      }

      id = R.id.tick_burn_commission;
      ImageView tickBurnCommission = ViewBindings.findChildViewById(rootView, id);
      if (tickBurnCommission == null) {
        break missingId;
      }

      id = R.id.tick_mining_reward;
      ImageView tickMiningReward = ViewBindings.findChildViewById(rootView, id);
      if (tickMiningReward == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_burn;
      TextView tvBurn = ViewBindings.findChildViewById(rootView, id);
      if (tvBurn == null) {
        break missingId;
      }

      id = R.id.tv_burn_commission;
      TextView tvBurnCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvBurnCommission == null) {
        break missingId;
      }

      id = R.id.tv_mining_reward;
      TextView tvMiningReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMiningReward == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new BottomsheetTransactionTypeFilterBinding((LinearLayout) rootView, itemAll, itemBurn,
          itemBurnCommission, itemMiningReward, tickAll, tickBurn, tickBurnCommission,
          tickMiningReward, tvAll, tvBurn, tvBurnCommission, tvMiningReward);
    }
    // The message carries the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
