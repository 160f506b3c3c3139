/*
 * Gives typed access to the item_stay_card layout: a RoundLinearLayout root holding three
 * ImageViews, a RoundImageView, a LinearLayout, a MaterialSwitch and two TextViews. inflate builds
 * that tree and calls bind, which looks up all eight children by ID. It returns a binding only
 * when every one exists, and otherwise throws with the first missing resource name. The fields are
 * final and public, so callers read and change the views directly, for example reading the switch
 * state through scSaveSwitch.
 */
package com.solrebex.databinding;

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

import com.google.android.material.materialswitch.MaterialSwitch;
import com.solrebex.R;
import com.solrebex.views.components.RoundImageView;
import com.solrebex.views.components.RoundLinearLayout;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivCardOne;

  @NonNull
  public final ImageView ivCardThree;

  @NonNull
  public final ImageView ivCardTwo;

  @NonNull
  public final RoundImageView ivContent;

  @NonNull
  public final LinearLayout llSaveCard;

  @NonNull
  public final MaterialSwitch scSaveSwitch;

  @NonNull
  public final TextView tvAcknowledgement;

  @NonNull
  public final TextView tvPaymentMethod;

  private ItemCardBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivCardOne,
      @NonNull ImageView ivCardThree, @NonNull ImageView ivCardTwo,
      @NonNull RoundImageView ivContent, @NonNull LinearLayout llSaveCard,
      @NonNull MaterialSwitch scSaveSwitch, @NonNull TextView tvAcknowledgement,
      @NonNull TextView tvPaymentMethod) {
    this.rootView = rootView;
    this.ivCardOne = ivCardOne;
    this.ivCardThree = ivCardThree;
    this.ivCardTwo = ivCardTwo;
    this.ivContent = ivContent;
    this.llSaveCard = llSaveCard;
    this.scSaveSwitch = scSaveSwitch;
    this.tvAcknowledgement = tvAcknowledgement;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout inflated is item_stay_card. The parent supplies layout params only, and attaching
    // is done separately so that bind is given the inflated root.
    View root = inflater.inflate(R.layout.item_stay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    int id;
    // The three card ImageViews are checked in the order one, three, two, so when several are
    // absent the error names the first in that order; for example, missing iv_card_three and
    // iv_card_two reports iv_card_three.
    missingId: {
      id = R.id.iv_card_one;
      ImageView ivCardOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCardOne == null) {
        break missingId;
      }

      id = R.id.iv_card_three;
      ImageView ivCardThree = ViewBindings.findChildViewById(rootView, id);
      if (ivCardThree == null) {
        break missingId;
      }

      id = R.id.iv_card_two;
      ImageView ivCardTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTwo == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_save_card;
      LinearLayout llSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (llSaveCard == null) {
        break missingId;
      }

      id = R.id.sc_save_switch;
      // The variable is typed as MaterialSwitch, so the view carrying sc_save_switch must be that
      // class or a subclass, or the assignment throws ClassCastException at runtime.
      MaterialSwitch scSaveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scSaveSwitch == null) {
        break missingId;
      }

      id = R.id.tv_acknowledgement;
      TextView tvAcknowledgement = ViewBindings.findChildViewById(rootView, id);
      if (tvAcknowledgement == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast still requires the layout
      // root to be a RoundLinearLayout.
      return new ItemCardBinding((RoundLinearLayout) rootView, ivCardOne, ivCardThree, ivCardTwo,
          ivContent, llSaveCard, scSaveSwitch, tvAcknowledgement, tvPaymentMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
