/*
 * Binds the item_card_viewpager layout under a ConstraintLayout root with six children: a
 * ShapeableImageView, an ImageView, two MaterialCardViews and two TextViews. Both inflate
 * overloads pass the inflated root to bind. bind searches the IDs in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first absent resource.
 */
package com.pribeza.card.databinding;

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
import com.google.android.material.imageview.ShapeableImageView;
import com.pribeza.card.R;

public final class ItemCardViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ShapeableImageView, so the view under cardImage must be that Material class or a
   * subclass; a plain ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView cardImage;

  @NonNull
  public final ImageView ivDealerLogo;

  @NonNull
  public final MaterialCardView mcvOverlay;

  @NonNull
  public final MaterialCardView mcvStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemCardViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView cardImage, @NonNull ImageView ivDealerLogo,
      @NonNull MaterialCardView mcvOverlay, @NonNull MaterialCardView mcvStatus,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.ivDealerLogo = ivDealerLogo;
    this.mcvOverlay = mcvOverlay;
    this.mcvStatus = mcvStatus;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. Attaching happens after, so the
    // inflated root, not parent, reaches bind. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_card_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. id records which lookup failed so the
    // message can name it.
    missingId: {
      id = R.id.cardImage;
      ShapeableImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.iv_dealer_logo;
      ImageView ivDealerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDealerLogo == null) {
        break missingId;
      }

      id = R.id.mcv_overlay;
      MaterialCardView mcvOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mcvOverlay == null) {
        break missingId;
      }

      id = R.id.mcv_status;
      MaterialCardView mcvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mcvStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast runs after all six lookups, so a root of the wrong type throws
      // ClassCastException instead of the missing-view exception.
      return new ItemCardViewpagerBinding((ConstraintLayout) rootView, cardImage, ivDealerLogo,
          mcvOverlay, mcvStatus, tvName, tvStatus);
    }
    // Example: if mcv_status is absent, cardImage, iv_dealer_logo and mcv_overlay are found first,
    // and then id stays R.id.mcv_status. The message names that resource, and tvName and tv_status
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
