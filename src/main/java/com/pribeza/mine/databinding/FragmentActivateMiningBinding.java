/*
 * Binds the activate-mining layout to typed view references, so callers reach its widgets without
 * repeated lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_activate_mining and then call bind. bind resolves fifteen child ids in a fixed
 * order and either builds the instance or throws, naming the first id it could not find. The
 * instance only holds the references: it keeps no other state and sets nothing on the views.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pribeza.mine.R;
import com.pribeza.mine.components.RoundLinearLayout;

public final class FragmentActivateMiningBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final MaterialButton btnViewStats;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final RoundLinearLayout rllAmount;

  /**
   * Holds the nested binding of the included toolbar layout rather than a View; the views inside
   * the toolbar are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolBar;

  @NonNull
  public final TextView tvActivationRequirement;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMaxBurnAmount;

  @NonNull
  public final TextView tvMinBurnAmount;

  @NonNull
  public final TextView tvSuccessDescription;

  @NonNull
  public final TextView tvTransactionId;

  /**
   * Private, so instances come only from bind, and only after every reference has been checked
   * non-null.
   */
  private FragmentActivateMiningBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBuy,
      @NonNull MaterialButton btnViewStats, @NonNull EditText etAmount,
      @NonNull LinearLayout layoutForm, @NonNull LinearLayout layoutSuccess,
      @NonNull RoundLinearLayout rllAmount, @NonNull LayoutToolbarBinding toolBar,
      @NonNull TextView tvActivationRequirement, @NonNull TextView tvAmountError,
      @NonNull TextView tvBalance, @NonNull TextView tvCurrency, @NonNull TextView tvMaxBurnAmount,
      @NonNull TextView tvMinBurnAmount, @NonNull TextView tvSuccessDescription,
      @NonNull TextView tvTransactionId) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnViewStats = btnViewStats;
    this.etAmount = etAmount;
    this.layoutForm = layoutForm;
    this.layoutSuccess = layoutSuccess;
    this.rllAmount = rllAmount;
    this.toolBar = toolBar;
    this.tvActivationRequirement = tvActivationRequirement;
    this.tvAmountError = tvAmountError;
    this.tvBalance = tvBalance;
    this.tvCurrency = tvCurrency;
    this.tvMaxBurnAmount = tvMaxBurnAmount;
    this.tvMinBurnAmount = tvMinBurnAmount;
    this.tvSuccessDescription = tvSuccessDescription;
    this.tvTransactionId = tvTransactionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is not attached
   * anywhere, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentActivateMiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand when attachToParent
   * is true. Passing parent still lets the inflater build layout params for the root from that
   * parent's type. When attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static FragmentActivateMiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activate_mining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views under rootView. The id variable is set before each search, so
   * on failure it still holds the id that was not found.
   */
  @NonNull
  public static FragmentActivateMiningBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_buy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_view_stats;
      MaterialButton btnViewStats = ViewBindings.findChildViewById(rootView, id);
      if (btnViewStats == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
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

      // The toolbar is looked up as a plain View because it is an included layout, and it is
      // wrapped by LayoutToolbarBinding.bind before the next lookup runs.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

      id = R.id.tv_activation_requirement;
      TextView tvActivationRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationRequirement == null) {
        break missingId;
      }

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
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

      id = R.id.tv_success_description;
      TextView tvSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDescription == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every field of the new instance is
      // non-null.
      return new FragmentActivateMiningBinding((LinearLayout) rootView, btnBuy, btnViewStats,
          etAmount, layoutForm, layoutSuccess, rllAmount, binding_toolBar, tvActivationRequirement,
          tvAmountError, tvBalance, tvCurrency, tvMaxBurnAmount, tvMinBurnAmount,
          tvSuccessDescription, tvTransactionId);
    }
    // Turns the numeric id into its package-qualified resource name. For example, if tv_balance
    // were the first view missing, the message would name com.pribeza.mine:id/tv_balance instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view ends in this NullPointerException; no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
