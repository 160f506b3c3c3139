/*
 * Binds card_stack_item, a ConstraintLayout holding a ShapeableImageView, a logo ImageView, two
 * MaterialCardViews and two TextViews. inflate builds the layout, optionally adds it to the parent
 * and passes it to bind; bind finds the six children in order and throws with the resource name of
 * the first one missing. Each field is final and non-null, so code that keeps this binding can
 * read any of its views without checks.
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

public final class CardStackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView ivDealerLogo;

  @NonNull
  public final MaterialCardView mcvOverlay;

  @NonNull
  public final MaterialCardView mcvStatus;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvStatus;

  private CardStackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull ImageView ivDealerLogo,
      @NonNull MaterialCardView mcvOverlay, @NonNull MaterialCardView mcvStatus,
      @NonNull TextView tvCardNo, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivDealerLogo = ivDealerLogo;
    this.mcvOverlay = mcvOverlay;
    this.mcvStatus = mcvStatus;
    this.tvCardNo = tvCardNo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not resolved; use the three-argument form
    // when a container's layout params are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as this layout's root, which bind
    // expects; the optional addView follows.
    View root = inflater.inflate(R.layout.card_stack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStackItemBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // findChildViewById searches the views under rootView, and id is updated before each search so
    // the throw below names the one not found, e.g. R.id.mcv_status when that card is absent.
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six lookups succeed, so a
      // missing child is reported before a wrong root type.
      return new CardStackItemBinding((ConstraintLayout) rootView, imageView, ivDealerLogo,
          mcvOverlay, mcvStatus, tvCardNo, tvStatus);
    }
    // The int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
