/*
 * Binds the fragment_stake_more layout to typed fields, including two LinearLayout containers with
 * ids layout_form and layout_success. Both inflate overloads end in bind, which looks up nineteen
 * children by id in a fixed order, wraps the included toolbar in its own binding, and passes
 * everything with the root to the private constructor. Nothing here chooses between the two
 * containers, and every view must exist at bind time. The first one absent aborts binding with a
 * NullPointerException that names its id.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pribeza.mine.R;
import com.pribeza.mine.components.RoundLinearLayout;

/**
 * Children are exposed as public final fields. The root is private and typed as LinearLayout
 * through getRoot.
 */
public final class FragmentStakeMoreBinding implements ViewBinding {
  /**
   * This is the object passed to bind, cast to LinearLayout; any other root type throws
   * ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivCurrencyIcon;

  @NonNull
  public final ImageView ivCurrencyLogo;

  /**
   * layoutForm and layoutSuccess are both bound however they are shown. Visibility of either is
   * left to callers.
   */
  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final RoundLinearLayout rllAmount;

  /**
   * Holds the binding built from the tool_bar include, not the include's view.
   */
  @NonNull
  public final LayoutToolbarBinding toolBar;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBurnedAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMaxBurnAmount;

  @NonNull
  public final TextView tvMinBurnAmount;

  @NonNull
  public final TextView tvSuccessAmount;

  @NonNull
  public final TextView tvSuccessDescription;

  @NonNull
  public final TextView tvTotalCapacity;

  /**
   * Private, so instances come only from bind, after every view has been found; the constructor
   * only stores the arguments.
   */
  private FragmentStakeMoreBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBuy,
      @NonNull MaterialButton btnDone, @NonNull EditText etAmount,
      @NonNull ImageView ivCurrencyIcon, @NonNull ImageView ivCurrencyLogo,
      @NonNull LinearLayout layoutForm, @NonNull LinearLayout layoutSuccess,
      @NonNull RoundLinearLayout rllAmount, @NonNull LayoutToolbarBinding toolBar,
      @NonNull TextView tvAmountError, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvBalance, @NonNull TextView tvBurnedAmount, @NonNull TextView tvCurrency,
      @NonNull TextView tvMaxBurnAmount, @NonNull TextView tvMinBurnAmount,
      @NonNull TextView tvSuccessAmount, @NonNull TextView tvSuccessDescription,
      @NonNull TextView tvTotalCapacity) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnDone = btnDone;
    this.etAmount = etAmount;
    this.ivCurrencyIcon = ivCurrencyIcon;
    this.ivCurrencyLogo = ivCurrencyLogo;
    this.layoutForm = layoutForm;
    this.layoutSuccess = layoutSuccess;
    this.rllAmount = rllAmount;
    this.toolBar = toolBar;
    this.tvAmountError = tvAmountError;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvBalance = tvBalance;
    this.tvBurnedAmount = tvBurnedAmount;
    this.tvCurrency = tvCurrency;
    this.tvMaxBurnAmount = tvMaxBurnAmount;
    this.tvMinBurnAmount = tvMinBurnAmount;
    this.tvSuccessAmount = tvSuccessAmount;
    this.tvSuccessDescription = tvSuccessDescription;
    this.tvTotalCapacity = tvTotalCapacity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStakeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStakeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root, which bind expects.
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_stake_more, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStakeMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical id order, and each stores its id first. For example, if btn_done
    // and tv_currency are both absent, id is R.id.btn_done at the break and the message names
    // btn_done.
    missingId: {
      id = R.id.btn_buy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // et_amount is also an id in fragment_mine_stake. The lookup only searches this root's
      // descendants, so the two layouts do not clash.
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_currency_icon;
      ImageView ivCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.iv_currency_logo;
      ImageView ivCurrencyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyLogo == null) {
        break missingId;
      }

      id = R.id.layout_form;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layout_success;
      LinearLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.rll_amount;
      RoundLinearLayout rllAmount = ViewBindings.findChildViewById(rootView, id);
      if (rllAmount == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Only the include's presence is checked here; its inner views are checked by the toolbar's
      // own bind next.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // A failure inside this nested bind comes before tv_amount_error and every later id is
      // looked up.
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tv_available_balance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_burned_amount;
      TextView tvBurnedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBurnedAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_max_burn_amount;
      TextView tvMaxBurnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBurnAmount == null) {
        break missingId;
      }

      id = R.id.tv_min_burn_amount;
      TextView tvMinBurnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBurnAmount == null) {
        break missingId;
      }

      id = R.id.tv_success_amount;
      TextView tvSuccessAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessAmount == null) {
        break missingId;
      }

      id = R.id.tv_success_description;
      TextView tvSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDescription == null) {
        break missingId;
      }

      id = R.id.tv_total_capacity;
      TextView tvTotalCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCapacity == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. Casting rootView throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentStakeMoreBinding((LinearLayout) rootView, btnBuy, btnDone, etAmount,
          ivCurrencyIcon, ivCurrencyLogo, layoutForm, layoutSuccess, rllAmount, binding_toolBar,
          tvAmountError, tvAvailableBalance, tvBalance, tvBurnedAmount, tvCurrency, tvMaxBurnAmount,
          tvMinBurnAmount, tvSuccessAmount, tvSuccessDescription, tvTotalCapacity);
    }
    // id still holds the lookup that failed. getResourceName gives its package:type/name form for
    // the message and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
