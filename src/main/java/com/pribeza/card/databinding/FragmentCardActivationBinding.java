/*
 * Binds the fragment_card_activation layout to typed fields covering its sections: the activation
 * entry, PIN creation and confirmation with their rule texts and mismatch text, and the activated
 * state. A caller either inflates the layout or passes an already inflated root to bind. bind then
 * looks up every required child by id, in a fixed order, and wraps the toolbar in a nested
 * ToolbarPublicBinding. Only when all lookups succeed does it call the private constructor, which
 * stores each view in a final field. The first missing id stops the process with an exception
 * naming that id, so callers never receive an instance with null fields.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pribeza.card.R;
import com.pribeza.card.components.RoundLinearLayout;

public final class FragmentCardActivationBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActivateCard;

  @NonNull
  public final ConstraintLayout clCardActivated;

  /**
   * Declared as a plain EditText, unlike the two PIN inputs, so any EditText subclass placed under
   * this id passes the lookup.
   */
  @NonNull
  public final EditText etActivationCode;

  /**
   * The PIN inputs use TextInputEditText and are paired with the TextInputLayout fields
   * tilConfirmPin and tilCreatePin, which wrap them in the layout.
   */
  @NonNull
  public final TextInputEditText etConfirmPin;

  @NonNull
  public final TextInputEditText etCreatePin;

  @NonNull
  public final ImageView ivActivateCard;

  @NonNull
  public final ImageView ivCardActivated;

  @NonNull
  public final ImageView ivCardActivatedCheck;

  @NonNull
  public final MaterialCardView mcvActivateCard;

  @NonNull
  public final MaterialCardView mcvParent;

  @NonNull
  public final MaterialCardView mcvStartUsingCard;

  @NonNull
  public final RoundLinearLayout rllValidation;

  @NonNull
  public final TextInputLayout tilConfirmPin;

  @NonNull
  public final TextInputLayout tilCreatePin;

  /**
   * Nested binding for the included toolbar, rather than a View.
   */
  @NonNull
  public final ToolbarPublicBinding toolbar;

  @NonNull
  public final TextView tvActivateCard;

  @NonNull
  public final TextView tvActivateCardDesc;

  @NonNull
  public final TextView tvActivatedCardDesc;

  @NonNull
  public final TextView tvActivationCode;

  @NonNull
  public final TextView tvCardActivated;

  @NonNull
  public final TextView tvCardDetails;

  @NonNull
  public final TextView tvConfirmPin;

  @NonNull
  public final TextView tvCreatePin;

  @NonNull
  public final TextView tvPinMismatch;

  @NonNull
  public final TextView tvPinRules;

  /**
   * The four rule text fields are separate views, each looked up and checked on its own; a layout
   * missing any one of them fails to bind.
   */
  @NonNull
  public final TextView tvRuleFour;

  @NonNull
  public final TextView tvRuleOne;

  @NonNull
  public final TextView tvRuleThree;

  @NonNull
  public final TextView tvRuleTwo;

  /**
   * Parameters are positional, and many of them share the TextView type. Reordering them here
   * without matching the call in bind still compiles but stores views in the wrong fields.
   */
  private FragmentCardActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivateCard, @NonNull ConstraintLayout clCardActivated,
      @NonNull EditText etActivationCode, @NonNull TextInputEditText etConfirmPin,
      @NonNull TextInputEditText etCreatePin, @NonNull ImageView ivActivateCard,
      @NonNull ImageView ivCardActivated, @NonNull ImageView ivCardActivatedCheck,
      @NonNull MaterialCardView mcvActivateCard, @NonNull MaterialCardView mcvParent,
      @NonNull MaterialCardView mcvStartUsingCard, @NonNull RoundLinearLayout rllValidation,
      @NonNull TextInputLayout tilConfirmPin, @NonNull TextInputLayout tilCreatePin,
      @NonNull ToolbarPublicBinding toolbar, @NonNull TextView tvActivateCard,
      @NonNull TextView tvActivateCardDesc, @NonNull TextView tvActivatedCardDesc,
      @NonNull TextView tvActivationCode, @NonNull TextView tvCardActivated,
      @NonNull TextView tvCardDetails, @NonNull TextView tvConfirmPin,
      @NonNull TextView tvCreatePin, @NonNull TextView tvPinMismatch, @NonNull TextView tvPinRules,
      @NonNull TextView tvRuleFour, @NonNull TextView tvRuleOne, @NonNull TextView tvRuleThree,
      @NonNull TextView tvRuleTwo) {
    this.rootView = rootView;
    this.clActivateCard = clActivateCard;
    this.clCardActivated = clCardActivated;
    this.etActivationCode = etActivationCode;
    this.etConfirmPin = etConfirmPin;
    this.etCreatePin = etCreatePin;
    this.ivActivateCard = ivActivateCard;
    this.ivCardActivated = ivCardActivated;
    this.ivCardActivatedCheck = ivCardActivatedCheck;
    this.mcvActivateCard = mcvActivateCard;
    this.mcvParent = mcvParent;
    this.mcvStartUsingCard = mcvStartUsingCard;
    this.rllValidation = rllValidation;
    this.tilConfirmPin = tilConfirmPin;
    this.tilCreatePin = tilCreatePin;
    this.toolbar = toolbar;
    this.tvActivateCard = tvActivateCard;
    this.tvActivateCardDesc = tvActivateCardDesc;
    this.tvActivatedCardDesc = tvActivatedCardDesc;
    this.tvActivationCode = tvActivationCode;
    this.tvCardActivated = tvCardActivated;
    this.tvCardDetails = tvCardDetails;
    this.tvConfirmPin = tvConfirmPin;
    this.tvCreatePin = tvCreatePin;
    this.tvPinMismatch = tvPinMismatch;
    this.tvPinRules = tvPinRules;
    this.tvRuleFour = tvRuleFour;
    this.tvRuleOne = tvRuleOne;
    this.tvRuleThree = tvRuleThree;
    this.tvRuleTwo = tvRuleTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the check below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardActivationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Ids are checked in the order written here, which decides which one is reported when
      // several are missing. For example, with both cl_activate_card and tv_rule_two absent, the
      // error names cl_activate_card.
      id = R.id.cl_activate_card;
      ConstraintLayout clActivateCard = ViewBindings.findChildViewById(rootView, id);
      if (clActivateCard == null) {
        break missingId;
      }

      id = R.id.cl_card_activated;
      ConstraintLayout clCardActivated = ViewBindings.findChildViewById(rootView, id);
      if (clCardActivated == null) {
        break missingId;
      }

      id = R.id.et_activation_code;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view of an unrelated type under this id throws ClassCastException instead of taking the
      // missing-id break.
      EditText etActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (etActivationCode == null) {
        break missingId;
      }

      id = R.id.et_confirm_pin;
      // This requires a TextInputEditText specifically; a plain EditText under et_confirm_pin
      // would fail the cast even though etActivationCode accepts one.
      TextInputEditText etConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPin == null) {
        break missingId;
      }

      id = R.id.et_create_pin;
      TextInputEditText etCreatePin = ViewBindings.findChildViewById(rootView, id);
      if (etCreatePin == null) {
        break missingId;
      }

      id = R.id.iv_activate_card;
      ImageView ivActivateCard = ViewBindings.findChildViewById(rootView, id);
      if (ivActivateCard == null) {
        break missingId;
      }

      id = R.id.iv_card_activated;
      ImageView ivCardActivated = ViewBindings.findChildViewById(rootView, id);
      if (ivCardActivated == null) {
        break missingId;
      }

      id = R.id.iv_card_activated_check;
      ImageView ivCardActivatedCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCardActivatedCheck == null) {
        break missingId;
      }

      id = R.id.mcv_activate_card;
      MaterialCardView mcvActivateCard = ViewBindings.findChildViewById(rootView, id);
      if (mcvActivateCard == null) {
        break missingId;
      }

      id = R.id.mcv_parent;
      MaterialCardView mcvParent = ViewBindings.findChildViewById(rootView, id);
      if (mcvParent == null) {
        break missingId;
      }

      id = R.id.mcv_start_using_card;
      MaterialCardView mcvStartUsingCard = ViewBindings.findChildViewById(rootView, id);
      if (mcvStartUsingCard == null) {
        break missingId;
      }

      id = R.id.rll_validation;
      // The view under rll_validation must be a RoundLinearLayout or a subclass of it for the
      // assignment to succeed.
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
      // The toolbar is fetched as a plain View, so any view type passes this step; it only has to
      // exist.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so if ToolbarPublicBinding.bind throws,
      // that error surfaces ahead of any missing view with a tv_ id.
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      id = R.id.tv_activate_card;
      TextView tvActivateCard = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateCard == null) {
        break missingId;
      }

      id = R.id.tv_activate_card_desc;
      TextView tvActivateCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_activated_card_desc;
      TextView tvActivatedCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_activation_code;
      TextView tvActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationCode == null) {
        break missingId;
      }

      id = R.id.tv_card_activated;
      TextView tvCardActivated = ViewBindings.findChildViewById(rootView, id);
      if (tvCardActivated == null) {
        break missingId;
      }

      id = R.id.tv_card_details;
      TextView tvCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDetails == null) {
        break missingId;
      }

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

      id = R.id.tv_pin_mismatch;
      // Like every other view, the mismatch text must exist in the layout for bind to succeed.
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

      // The root is cast to ConstraintLayout, so bind needs a root of that type. Arguments must
      // follow the constructor's parameter order exactly.
      return new FragmentCardActivationBinding((ConstraintLayout) rootView, clActivateCard,
          clCardActivated, etActivationCode, etConfirmPin, etCreatePin, ivActivateCard,
          ivCardActivated, ivCardActivatedCheck, mcvActivateCard, mcvParent, mcvStartUsingCard,
          rllValidation, tilConfirmPin, tilCreatePin, binding_toolbar, tvActivateCard,
          tvActivateCardDesc, tvActivatedCardDesc, tvActivationCode, tvCardActivated, tvCardDetails,
          tvConfirmPin, tvCreatePin, tvPinMismatch, tvPinRules, tvRuleFour, tvRuleOne, tvRuleThree,
          tvRuleTwo);
    }
    // id holds the first failed lookup, and getResourceName gives its full resource name. For
    // example, a missing tv_pin_rules produces a message that ends in id/tv_pin_rules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
