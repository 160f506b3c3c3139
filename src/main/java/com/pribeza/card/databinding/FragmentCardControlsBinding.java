/*
 * Gives typed access to the fragment_card_controls layout. inflate builds the tree and passes its
 * root to bind, which finds the content container, the parent card, four SwitchMaterial toggles
 * and the toolbar beneath that root, in that order. The first missing id aborts with a
 * NullPointerException naming it. Otherwise the views go into final fields, with the toolbar
 * wrapped in a ToolbarPublicBinding.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pribeza.card.R;

public final class FragmentCardControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialCardView mcvParent;

  /**
   * The four switch fields are found by separate ids, so a layout that drops any one of them fails
   * bind even if the others exist.
   */
  @NonNull
  public final SwitchMaterial switchOnline;

  @NonNull
  public final SwitchMaterial switchOverseas;

  @NonNull
  public final SwitchMaterial switchSecurePayments;

  @NonNull
  public final SwitchMaterial switchWithdrawals;

  @NonNull
  public final ToolbarPublicBinding toolbar;

  private FragmentCardControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout content, @NonNull MaterialCardView mcvParent,
      @NonNull SwitchMaterial switchOnline, @NonNull SwitchMaterial switchOverseas,
      @NonNull SwitchMaterial switchSecurePayments, @NonNull SwitchMaterial switchWithdrawals,
      @NonNull ToolbarPublicBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.mcvParent = mcvParent;
    this.switchOnline = switchOnline;
    this.switchOverseas = switchOverseas;
    this.switchSecurePayments = switchSecurePayments;
    this.switchWithdrawals = switchWithdrawals;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which is what bind needs.
    // When attaching is requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.fragment_card_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardControlsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is set before each search so that on a break it names the view just found missing. For
      // example, if switch_overseas is absent, id equals R.id.switch_overseas when the block
      // exits.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mcv_parent;
      MaterialCardView mcvParent = ViewBindings.findChildViewById(rootView, id);
      if (mcvParent == null) {
        break missingId;
      }

      id = R.id.switch_online;
      SwitchMaterial switchOnline = ViewBindings.findChildViewById(rootView, id);
      if (switchOnline == null) {
        break missingId;
      }

      id = R.id.switch_overseas;
      SwitchMaterial switchOverseas = ViewBindings.findChildViewById(rootView, id);
      if (switchOverseas == null) {
        break missingId;
      }

      id = R.id.switch_secure_payments;
      SwitchMaterial switchSecurePayments = ViewBindings.findChildViewById(rootView, id);
      if (switchSecurePayments == null) {
        break missingId;
      }

      id = R.id.switch_withdrawals;
      SwitchMaterial switchWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (switchWithdrawals == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the toolbar view is known to exist, so a missing toolbar is reported
      // under R.id.toolbar here.
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      return new FragmentCardControlsBinding((ConstraintLayout) rootView, content, mcvParent,
          switchOnline, switchOverseas, switchSecurePayments, switchWithdrawals, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message shows
    // which view the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
