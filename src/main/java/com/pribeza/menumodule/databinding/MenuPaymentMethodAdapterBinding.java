/*
 * Inflates or wraps the menu_payment_method_adapter layout and holds typed references to its card
 * root and eight child views. Callers get an instance only through inflate or bind. Both inflate
 * overloads end in bind, which looks up every child by id and calls the private constructor once
 * all of them are found. A root that lacks any required child produces a NullPointerException
 * naming the first missing id, so a returned binding never has a null field.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MenuPaymentMethodAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot under its concrete card type rather than as a plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCardOne;

  @NonNull
  public final ImageView ivCardThree;

  @NonNull
  public final ImageView ivCardTwo;

  @NonNull
  public final CircleImageView ivContent;

  @NonNull
  public final LinearLayout llSaveCard;

  @NonNull
  public final SwitchCompat scSaveSwitch;

  @NonNull
  public final TextView tvAcknowledgement;

  @NonNull
  public final TextView tvPaymentMethod;

  /**
   * Private so that bind, which has already checked every argument for null, is the only way to
   * build an instance.
   */
  private MenuPaymentMethodAdapterBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivCardOne, @NonNull ImageView ivCardThree, @NonNull ImageView ivCardTwo,
      @NonNull CircleImageView ivContent, @NonNull LinearLayout llSaveCard,
      @NonNull SwitchCompat scSaveSwitch, @NonNull TextView tvAcknowledgement,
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
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPaymentMethodAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed only so the inflater can resolve the root's layout parameters, and false
   * means the inflater never attaches the view. Attaching is done below, so the returned root is
   * always the layout's own root view and not the parent. When attachToParent is true, parent must
   * be non-null, since addView is called on it directly.
   */
  @NonNull
  public static MenuPaymentMethodAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_payment_method_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPaymentMethodAdapterBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    // The lookups below run in a fixed order and the first null stops the search. Later views are
    // not looked up, and only one missing id is reported.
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
      CircleImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_save_card;
      LinearLayout llSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (llSaveCard == null) {
        break missingId;
      }

      id = R.id.sc_save_switch;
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

      // The cast runs only after all eight children were found. A root that is not a
      // MaterialCardView then fails with ClassCastException rather than with the missing-view
      // message.
      return new MenuPaymentMethodAdapterBinding((MaterialCardView) rootView, ivCardOne,
          ivCardThree, ivCardTwo, ivContent, llSaveCard, scSaveSwitch, tvAcknowledgement,
          tvPaymentMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
