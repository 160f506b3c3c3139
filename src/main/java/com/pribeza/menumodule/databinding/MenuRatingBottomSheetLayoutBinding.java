/*
 * Binds the menu_rating_bottom_sheet_layout layout: a ConstraintLayout root holding four image
 * views, one card and seven text views. inflate builds the tree and delegates to bind, which looks
 * up twelve children by id and fails on the first one missing. The root is exposed twice, through
 * getRoot and through the public bottomSheet field, and both refer to the same object.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class MenuRatingBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blueStar;

  @NonNull
  public final ImageView blueTick;

  /**
   * Same object as rootView. bind assigns it from the root itself instead of from a child lookup,
   * so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialCardView buttonGreat;

  @NonNull
  public final TextView deliveryMasterDescription;

  @NonNull
  public final TextView highRatingDescription;

  @NonNull
  public final TextView highlyRecommendedText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageTruck;

  @NonNull
  public final TextView textDeliveryMaster;

  @NonNull
  public final TextView textHighRating;

  @NonNull
  public final TextView textHighTextProvenOverTime;

  @NonNull
  public final TextView textProvenDescription;

  /**
   * Takes fourteen arguments in field order. Several share a type (four ImageViews, seven
   * TextViews), so swapping two of them here would still compile but would wire the wrong views.
   */
  private MenuRatingBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blueStar, @NonNull ImageView blueTick,
      @NonNull ConstraintLayout bottomSheet, @NonNull MaterialCardView buttonGreat,
      @NonNull TextView deliveryMasterDescription, @NonNull TextView highRatingDescription,
      @NonNull TextView highlyRecommendedText, @NonNull ImageView image,
      @NonNull ImageView imageTruck, @NonNull TextView textDeliveryMaster,
      @NonNull TextView textHighRating, @NonNull TextView textHighTextProvenOverTime,
      @NonNull TextView textProvenDescription) {
    this.rootView = rootView;
    this.blueStar = blueStar;
    this.blueTick = blueTick;
    this.bottomSheet = bottomSheet;
    this.buttonGreat = buttonGreat;
    this.deliveryMasterDescription = deliveryMasterDescription;
    this.highRatingDescription = highRatingDescription;
    this.highlyRecommendedText = highlyRecommendedText;
    this.image = image;
    this.imageTruck = imageTruck;
    this.textDeliveryMaster = textDeliveryMaster;
    this.textHighRating = textHighRating;
    this.textHighTextProvenOverTime = textHighTextProvenOverTime;
    this.textProvenDescription = textProvenDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuRatingBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent may be null and is used only for layout parameters; when
   * it is true, parent must be non-null. Either way, bind receives the inflated root and not
   * parent.
   */
  @NonNull
  public static MenuRatingBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_rating_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuRatingBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    // If several views are absent, only the first in this sequence is reported (blue_star before
    // blue_tick, and so on). The later ones surface only once the earlier ones are present.
    missingId: {
      id = R.id.blue_star;
      ImageView blueStar = ViewBindings.findChildViewById(rootView, id);
      if (blueStar == null) {
        break missingId;
      }

      id = R.id.blue_tick;
      ImageView blueTick = ViewBindings.findChildViewById(rootView, id);
      if (blueTick == null) {
        break missingId;
      }

      // Reached only after blue_star and blue_tick were found. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining ten lookups run.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.button_great;
      MaterialCardView buttonGreat = ViewBindings.findChildViewById(rootView, id);
      if (buttonGreat == null) {
        break missingId;
      }

      id = R.id.delivery_master_description;
      TextView deliveryMasterDescription = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMasterDescription == null) {
        break missingId;
      }

      id = R.id.high_rating_description;
      TextView highRatingDescription = ViewBindings.findChildViewById(rootView, id);
      if (highRatingDescription == null) {
        break missingId;
      }

      id = R.id.highly_recommended_text;
      TextView highlyRecommendedText = ViewBindings.findChildViewById(rootView, id);
      if (highlyRecommendedText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_truck;
      ImageView imageTruck = ViewBindings.findChildViewById(rootView, id);
      if (imageTruck == null) {
        break missingId;
      }

      id = R.id.text_delivery_master;
      TextView textDeliveryMaster = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryMaster == null) {
        break missingId;
      }

      id = R.id.text_high_rating;
      TextView textHighRating = ViewBindings.findChildViewById(rootView, id);
      if (textHighRating == null) {
        break missingId;
      }

      id = R.id.text_high_text_proven_over_time;
      TextView textHighTextProvenOverTime = ViewBindings.findChildViewById(rootView, id);
      if (textHighTextProvenOverTime == null) {
        break missingId;
      }

      id = R.id.text_proven_description;
      TextView textProvenDescription = ViewBindings.findChildViewById(rootView, id);
      if (textProvenDescription == null) {
        break missingId;
      }

      // Casting rootView again cannot fail here, because the same cast already succeeded for
      // bottomSheet. getRoot and bottomSheet therefore return one object.
      return new MenuRatingBottomSheetLayoutBinding((ConstraintLayout) rootView, blueStar, blueTick,
          bottomSheet, buttonGreat, deliveryMasterDescription, highRatingDescription,
          highlyRecommendedText, image, imageTruck, textDeliveryMaster, textHighRating,
          textHighTextProvenOverTime, textProvenDescription);
    }
    // Reached only by a break out of the block above. A successful pass returns from inside the
    // block, so none of this runs for a complete layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
