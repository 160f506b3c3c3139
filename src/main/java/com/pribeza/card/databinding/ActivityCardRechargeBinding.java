/*
 * Binds the card-recharge layout, whose root is a LinearLayout, to typed references for its amount
 * field, two LinearLayout sections, the continue card, three TextView fields and an included
 * toolbar. inflate creates the tree and forwards it to bind. bind looks up each child by id in a
 * fixed order, passes the toolbar's view to ToolbarPublicBinding.bind, and only then calls the
 * private constructor. The result just holds those references, and getRoot returns the root
 * LinearLayout.
 */
package com.pribeza.card.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.pribeza.card.R;

public final class ActivityCardRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout llSuccessful;

  @NonNull
  public final LinearLayout llTopUp;

  @NonNull
  public final MaterialCardView mcvContinue;

  /**
   * This field holds a nested binding rather than a View: bind finds the view with id toolbar and
   * stores what ToolbarPublicBinding.bind returns for it.
   */
  @NonNull
  public final ToolbarPublicBinding toolbar;

  @NonNull
  public final TextView tvMinValue;

  @NonNull
  public final TextView tvTopUpAmount;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * The constructor is private, so every instance comes from bind after all eight lookups have
   * succeeded.
   */
  private ActivityCardRechargeBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull LinearLayout llSuccessful, @NonNull LinearLayout llTopUp,
      @NonNull MaterialCardView mcvContinue, @NonNull ToolbarPublicBinding toolbar,
      @NonNull TextView tvMinValue, @NonNull TextView tvTopUpAmount,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.llSuccessful = llSuccessful;
    this.llTopUp = llTopUp;
    this.mcvContinue = mcvContinue;
    this.toolbar = toolbar;
    this.tvMinValue = tvMinValue;
    this.tvTopUpAmount = tvTopUpAmount;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is the layout's own LinearLayout; addView
    // does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardRechargeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ll_successful;
      LinearLayout llSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessful == null) {
        break missingId;
      }

      id = R.id.ll_top_up;
      LinearLayout llTopUp = ViewBindings.findChildViewById(rootView, id);
      if (llTopUp == null) {
        break missingId;
      }

      id = R.id.mcv_continue;
      MaterialCardView mcvContinue = ViewBindings.findChildViewById(rootView, id);
      if (mcvContinue == null) {
        break missingId;
      }

      // The toolbar is looked up like any other child, but the raw View is not kept. When it is
      // null, the method breaks out before ToolbarPublicBinding.bind is ever called.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before tv_min_value and the later ids are checked, so the nested binding is
      // already made even if a later lookup fails and the whole bind throws.
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      id = R.id.tv_min_value;
      TextView tvMinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinValue == null) {
        break missingId;
      }

      id = R.id.tv_top_up_amount;
      TextView tvTopUpAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpAmount == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException after all lookups passed.
      return new ActivityCardRechargeBinding((LinearLayout) rootView, etAmount, llSuccessful,
          llTopUp, mcvContinue, binding_toolbar, tvMinValue, tvTopUpAmount, tvWalletBalance);
    }
    // This is reached only through a break; id names the first view that was not found, for
    // example et_amount if it and ll_top_up are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
