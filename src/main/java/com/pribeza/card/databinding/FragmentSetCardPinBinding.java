/*
 * Gives typed access to the views of the fragment_set_card_pin layout, whose root is a
 * ConstraintLayout, with a null check on each view. The layout holds two TextInputEditText fields
 * with their TextInputLayout views, a group of rule and mismatch text views, a RoundLinearLayout
 * and an included toolbar. Both inflate overloads lead to bind, which returns an instance only
 * when every required child was found; otherwise it throws, naming the first missing id. Fields
 * are final and set once, so a binding always refers to the views under the single root it was
 * bound to.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pribeza.card.R;
import com.pribeza.card.components.RoundLinearLayout;

public final class FragmentSetCardPinBinding implements ViewBinding {
  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

    /**
     * Private: only bind calls it, after checking that no view argument is null.
     */
    private FragmentSetCardPinBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      TextInputEditText etConfirmPin, TextInputEditText etCreatePin,
      TextView header, MaterialCardView mcvParent,
      MaterialCardView mcvSetPin, RoundLinearLayout rllValidation,
      TextInputLayout tilConfirmPin, TextInputLayout tilCreatePin,
      ToolbarPublicBinding toolbar, TextView tvConfirmPin,
      TextView tvCreatePin, TextView tvDescription,
      TextView tvPinMismatch, TextView tvPinRules, TextView tvRuleFour,
      TextView tvRuleOne, TextView tvRuleThree, TextView tvRuleTwo) {
    this.rootView = rootView;
    this.etConfirmPin = etConfirmPin;
    this.etCreatePin = etCreatePin;
    this.header = header;
    this.mcvParent = mcvParent;
    this.mcvSetPin = mcvSetPin;
    this.rllValidation = rllValidation;
    this.tilConfirmPin = tilConfirmPin;
    this.tilCreatePin = tilCreatePin;
    this.toolbar = toolbar;
    this.tvConfirmPin = tvConfirmPin;
    this.tvCreatePin = tvCreatePin;
    this.tvDescription = tvDescription;
    this.tvPinMismatch = tvPinMismatch;
    this.tvPinRules = tvPinRules;
    this.tvRuleFour = tvRuleFour;
    this.tvRuleOne = tvRuleOne;
    this.tvRuleThree = tvRuleThree;
    this.tvRuleTwo = tvRuleTwo;
  }

  /**
   * Returned by getRoot(). Its ConstraintLayout type comes from the cast in bind, which fails for
   * a layout with a different root class.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final TextInputEditText etConfirmPin;

  public final TextInputEditText etCreatePin;

  public final TextView header;

  public final MaterialCardView mcvParent;

  public final MaterialCardView mcvSetPin;

  public final RoundLinearLayout rllValidation;

  public final TextInputLayout tilConfirmPin;

  public final TextInputLayout tilCreatePin;

  /**
   * Nested binding for the included toolbar, not the toolbar view itself.
   */
  public final ToolbarPublicBinding toolbar;

  public final TextView tvConfirmPin;

  public final TextView tvCreatePin;

  public final TextView tvDescription;

  public final TextView tvPinMismatch;

  public final TextView tvPinRules;

  public final TextView tvRuleFour;

  public final TextView tvRuleOne;

  public final TextView tvRuleThree;

  public final TextView tvRuleTwo;

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached; the
   * caller must add getRoot() to a hierarchy.
   */
  public static FragmentSetCardPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSetCardPinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching happens below
    // so that bind always gets this layout's root and not the parent. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_set_card_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the alphabetical order of the id names, so tv_rule_four is checked before
   * tv_rule_one. When several views are missing, only the first in this order is reported.
   */
  public static FragmentSetCardPinBinding bind(View rootView) {
    // Any lookup that finds no view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_confirm_pin;
      // The generic lookup result is assigned directly to TextInputEditText, so a view with this
      // id but another class throws ClassCastException here rather than the missing-view message.
      TextInputEditText etConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPin == null) {
        break missingId;
      }

      id = R.id.et_create_pin;
      TextInputEditText etCreatePin = ViewBindings.findChildViewById(rootView, id);
      if (etCreatePin == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mcv_parent;
      MaterialCardView mcvParent = ViewBindings.findChildViewById(rootView, id);
      if (mcvParent == null) {
        break missingId;
      }

      id = R.id.mcv_set_pin;
      MaterialCardView mcvSetPin = ViewBindings.findChildViewById(rootView, id);
      if (mcvSetPin == null) {
        break missingId;
      }

      id = R.id.rll_validation;
      RoundLinearLayout rllValidation = ViewBindings.findChildViewById(rootView, id);
      if (rllValidation == null) {
        break missingId;
      }

      id = R.id.til_confirm_pin;
      TextInputLayout tilConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPin == null) {
        break missingId;
      }

      id = R.id.til_create_pin;
      TextInputLayout tilCreatePin = ViewBindings.findChildViewById(rootView, id);
      if (tilCreatePin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its binding is kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining text views are checked, so any exception it
      // raises surfaces ahead of a missing tv_ view.
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      id = R.id.tv_confirm_pin;
      TextView tvConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPin == null) {
        break missingId;
      }

      id = R.id.tv_create_pin;
      TextView tvCreatePin = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePin == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_pin_mismatch;
      TextView tvPinMismatch = ViewBindings.findChildViewById(rootView, id);
      if (tvPinMismatch == null) {
        break missingId;
      }

      id = R.id.tv_pin_rules;
      TextView tvPinRules = ViewBindings.findChildViewById(rootView, id);
      if (tvPinRules == null) {
        break missingId;
      }

      id = R.id.tv_rule_four;
      TextView tvRuleFour = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleFour == null) {
        break missingId;
      }

      id = R.id.tv_rule_one;
      TextView tvRuleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleOne == null) {
        break missingId;
      }

      id = R.id.tv_rule_three;
      TextView tvRuleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleThree == null) {
        break missingId;
      }

      id = R.id.tv_rule_two;
      TextView tvRuleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTwo == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FragmentSetCardPinBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, etConfirmPin,
          etCreatePin, header, mcvParent, mcvSetPin, rllValidation, tilConfirmPin, tilCreatePin,
          binding_toolbar, tvConfirmPin, tvCreatePin, tvDescription, tvPinMismatch, tvPinRules,
          tvRuleFour, tvRuleOne, tvRuleThree, tvRuleTwo);
    }
    // For example, if only tv_pin_mismatch is absent, the lookups through tv_description succeed,
    // id is set to R.id.tv_pin_mismatch, the block breaks, and the message names that id's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
