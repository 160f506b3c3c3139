/*
 * Turns the inflated apply-card layout into one object with typed references to its seven named
 * child views, so callers never search for them by id. Both inflate overloads build the view tree
 * and hand it to bind. bind can also be called directly on a tree inflated elsewhere. bind checks
 * each required child in a fixed order and builds the instance only when all are present. The
 * object keeps no state beyond these references, and getRoot returns the ConstraintLayout root for
 * the caller to attach or show.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.card.R;

public final class ActivityApplyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clApplyCard;

  @NonNull
  public final ConstraintLayout clSettingUpCard;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivSettingUpCard;

  @NonNull
  public final MaterialCardView mcvBackToHome;

  @NonNull
  public final TextView tvSettingUpCard;

  @NonNull
  public final TextView tvSettingUpCardDesc;

  /**
   * The constructor is private, so bind is the only way to make an instance. bind calls it only
   * after every lookup returned a non-null view, which is what makes the NonNull fields hold real
   * views.
   */
  private ActivityApplyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clApplyCard, @NonNull ConstraintLayout clSettingUpCard,
      @NonNull FrameLayout flContainer,
      @NonNull ImageView ivSettingUpCard, @NonNull MaterialCardView mcvBackToHome,
      @NonNull TextView tvSettingUpCard, @NonNull TextView tvSettingUpCardDesc) {
    this.rootView = rootView;
    this.clApplyCard = clApplyCard;
    this.clSettingUpCard = clSettingUpCard;
    this.flContainer = flContainer;
    this.ivSettingUpCard = ivSettingUpCard;
    this.mcvBackToHome = mcvBackToHome;
    this.tvSettingUpCard = tvSettingUpCard;
    this.tvSettingUpCardDesc = tvSettingUpCardDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false, so inflate returns the layout's own root
    // rather than the parent; a given parent only supplies LayoutParams. Attaching is left to
    // addView below, which needs a non-null parent: passing attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_apply_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing only the first is
      // reported. For example, with cl_apply_card and fl_container both absent, id still holds
      // cl_apply_card at the break, and the message names it.
      id = R.id.cl_apply_card;
      ConstraintLayout clApplyCard = ViewBindings.findChildViewById(rootView, id);
      if (clApplyCard == null) {
        break missingId;
      }

      id = R.id.cl_setting_up_card;
      ConstraintLayout clSettingUpCard = ViewBindings.findChildViewById(rootView, id);
      if (clSettingUpCard == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_setting_up_card;
      ImageView ivSettingUpCard = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingUpCard == null) {
        break missingId;
      }

      id = R.id.mcv_back_to_home;
      MaterialCardView mcvBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (mcvBackToHome == null) {
        break missingId;
      }

      id = R.id.tv_setting_up_card;
      TextView tvSettingUpCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUpCard == null) {
        break missingId;
      }

      id = R.id.tv_setting_up_card_desc;
      TextView tvSettingUpCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUpCardDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityApplyCardBinding((ConstraintLayout) rootView, clApplyCard,
          clSettingUpCard, flContainer, ivSettingUpCard, mcvBackToHome, tvSettingUpCard,
          tvSettingUpCardDesc);
    }
    // This is reached only through a break, with id holding the failed lookup; the id is expanded
    // to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
