/*
 * Binds the saved_card_adapter layout, which has a MaterialCardView root, to ten public view
 * references covering card and payment-method images, a selection image, a save switch and three
 * text views. Control goes from inflate to bind. bind uses the root itself as the container field,
 * then finds nine children by ID in a fixed order. Any missing child aborts with a
 * NullPointerException naming its ID, so a returned holder has every field filled.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class SavedCardAdapterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView: bind casts the root into this field instead of searching
   * for it.
   */
  @NonNull
  public final MaterialCardView clContainer;

  @NonNull
  public final ImageView ivCardOne;

  @NonNull
  public final ImageView ivCardThree;

  @NonNull
  public final ImageView ivCardTwo;

  @NonNull
  public final ImageView ivPaymentMethodImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final SwitchCompat scSaveSwitch;

  @NonNull
  public final TextView tvAcknowledgement;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvSaveCard;

  /**
   * Private, so every instance is built by bind after all nine child lookups have returned
   * non-null.
   */
  private SavedCardAdapterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clContainer, @NonNull ImageView ivCardOne,
      @NonNull ImageView ivCardThree, @NonNull ImageView ivCardTwo,
      @NonNull ImageView ivPaymentMethodImage, @NonNull ImageView ivSelect,
      @NonNull SwitchCompat scSaveSwitch, @NonNull TextView tvAcknowledgement,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvSaveCard) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCardOne = ivCardOne;
    this.ivCardThree = ivCardThree;
    this.ivCardTwo = ivCardTwo;
    this.ivPaymentMethodImage = ivPaymentMethodImage;
    this.ivSelect = ivSelect;
    this.scSaveSwitch = scSaveSwitch;
    this.tvAcknowledgement = tvAcknowledgement;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvSaveCard = tvSaveCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedCardAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedCardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the root joins the parent only through the
    // addView call below.
    View root = inflater.inflate(R.layout.saved_card_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedCardAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it is cast rather than looked up, because
      // findChildViewById searches only beneath the root; a root that is not a MaterialCardView
      // throws ClassCastException here.
      MaterialCardView clContainer = (MaterialCardView) rootView;

      // The card images are looked up in the order one, three, two; the first null stops the
      // chain, so with iv_card_three and iv_select both missing, only iv_card_three is reported.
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

      id = R.id.iv_payment_method_image;
      ImageView ivPaymentMethodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethodImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.sc_save_switch;
      // The generic lookup takes its type from the assignment, so a view of another class with
      // this ID fails with ClassCastException rather than the missing-view error.
      SwitchCompat scSaveSwitch = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_save_card;
      TextView tvSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCard == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as clContainer, so getRoot() and clContainer
      // refer to the same view.
      return new SavedCardAdapterBinding((MaterialCardView) rootView, clContainer, ivCardOne,
          ivCardThree, ivCardTwo, ivPaymentMethodImage, ivSelect, scSaveSwitch, tvAcknowledgement,
          tvPaymentMethod, tvSaveCard);
    }
    // Builds the message from the ID that failed last, for example one ending in id/sc_save_switch
    // when the switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
