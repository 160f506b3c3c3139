/*
 * Wraps the fragment_redeem layout, giving callers typed access to its button, checkbox, amount
 * input and container, toolbar and text views under a LinearLayout root. Inflation always goes
 * through bind, which checks the required ids one by one and throws at the first absent view with
 * its resource name. The tool_bar child is kept only as a ToolBarLayoutBinding built from the
 * found view. The other fields hold the views themselves, each typed as declared, including the
 * project's RoundLinearLayout and the Material button and checkbox.
 */
package com.pribeza.earn.databinding;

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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.pribeza.earn.R;
import com.pribeza.earn.components.RoundLinearLayout;

public final class FragmentRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final RoundLinearLayout llAmountContainer;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCurrencyCode;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvRedeemAmount;

  private FragmentRedeemBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialCheckBox checkbox, @NonNull EditText etAmount,
      @NonNull RoundLinearLayout llAmountContainer, @NonNull ToolBarLayoutBinding toolBar,
      @NonNull TextView tvAgreement, @NonNull TextView tvCurrencyCode, @NonNull TextView tvInterest,
      @NonNull TextView tvMax, @NonNull TextView tvRedeemAmount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkbox = checkbox;
    this.etAmount = etAmount;
    this.llAmountContainer = llAmountContainer;
    this.toolBar = toolBar;
    this.tvAgreement = tvAgreement;
    this.tvCurrencyCode = tvCurrencyCode;
    this.tvInterest = tvInterest;
    this.tvMax = tvMax;
    this.tvRedeemAmount = tvRedeemAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind needs. Letting it
    // attach would return parent instead. The parent, if given, still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_redeem, parent, false);
    if (attachToParent) {
      // attachToParent true is valid only with a non-null parent, as addView is called on it
      // unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // Each result is cast to its variable's type on assignment, so the view under btn_confirm
      // must be a MaterialButton or a subclass, and likewise for every typed lookup below.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ll_amount_container;
      // The view under ll_amount_container must be the project's RoundLinearLayout or a subclass
      // of it.
      RoundLinearLayout llAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAmountContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because only the binding built from it is stored.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar binding is created before the remaining lookups run, so any failure it raises
      // surfaces ahead of checks for the later ids.
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_currency_code;
      TextView tvCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyCode == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_redeem_amount;
      TextView tvRedeemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemAmount == null) {
        break missingId;
      }

      // The arguments are positional and include several TextViews of the same type, so their
      // order must match the constructor's parameters exactly or fields get swapped views.
      return new FragmentRedeemBinding((LinearLayout) rootView, btnConfirm, checkbox, etAmount,
          llAmountContainer, binding_toolBar, tvAgreement, tvCurrencyCode, tvInterest, tvMax,
          tvRedeemAmount);
    }
    // Only a break reaches this point. id is the first absent view's id, turned by getResourceName
    // into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
