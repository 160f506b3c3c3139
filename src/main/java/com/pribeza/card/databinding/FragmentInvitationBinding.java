/*
 * Holds typed references to the fragment_invitation layout: an input field, two cards, five text
 * views and an included transparent toolbar. Both inflate overloads end in bind, which finds each
 * view by id and converts the toolbar view into a ToolbarTransparentBinding. Only then does bind
 * call the private constructor. Every field is final and non-null once construction succeeds, and
 * a missing id makes bind throw with the resource name.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.card.R;

public final class FragmentInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only stores this EditText and attaches no listener, so reading or validating its text is
   * left to the caller.
   */
  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final MaterialCardView mcvCardPreview;

  @NonNull
  public final MaterialCardView mcvContinue;

  /**
   * Holds the nested binding built from the view found under R.id.toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvSetupDescription;

  @NonNull
  public final TextView tvSetupTitle;

  /**
   * Argument order must match the return statement in bind. The five trailing TextView parameters
   * would accept a swapped order without any compile error, binding the wrong text view to a
   * field.
   */
  private FragmentInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInvitationCode, @NonNull MaterialCardView mcvCardPreview,
      @NonNull MaterialCardView mcvContinue, @NonNull ToolbarTransparentBinding toolbar,
      @NonNull TextView tvContactSupport, @NonNull TextView tvContinue, @NonNull TextView tvNeedHelp,
      @NonNull TextView tvSetupDescription, @NonNull TextView tvSetupTitle) {
    this.rootView = rootView;
    this.etInvitationCode = etInvitationCode;
    this.mcvCardPreview = mcvCardPreview;
    this.mcvContinue = mcvContinue;
    this.toolbar = toolbar;
    this.tvContactSupport = tvContactSupport;
    this.tvContinue = tvContinue;
    this.tvNeedHelp = tvNeedHelp;
    this.tvSetupDescription = tvSetupDescription;
    this.tvSetupTitle = tvSetupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is then used directly in
   * addView.
   */
  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups follow the field order, with the toolbar step in the middle. The first absent id
    // ends the block and is the one reported.
    missingId: {
      id = R.id.et_invitation_code;
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.mcv_card_preview;
      MaterialCardView mcvCardPreview = ViewBindings.findChildViewById(rootView, id);
      if (mcvCardPreview == null) {
        break missingId;
      }

      id = R.id.mcv_continue;
      MaterialCardView mcvContinue = ViewBindings.findChildViewById(rootView, id);
      if (mcvContinue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound right after its lookup and before the text views are checked. An exception from
      // ToolbarTransparentBinding.bind therefore surfaces even if a later id such as tv_continue
      // is also missing.
      ToolbarTransparentBinding binding_toolbar = ToolbarTransparentBinding.bind(toolbar);

      id = R.id.tv_contact_support;
      TextView tvContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSupport == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_need_help;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tv_setup_description;
      TextView tvSetupDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupDescription == null) {
        break missingId;
      }

      id = R.id.tv_setup_title;
      TextView tvSetupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all lookups succeeded.
      return new FragmentInvitationBinding((ConstraintLayout) rootView, etInvitationCode,
          mcvCardPreview, mcvContinue, binding_toolbar, tvContactSupport, tvContinue, tvNeedHelp,
          tvSetupDescription, tvSetupTitle);
    }
    // Reached only through a break. For example, if tv_need_help is absent, id still holds
    // R.id.tv_need_help and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
