/*
 * Binds the shops_adapter layout to typed fields for a MaterialCardView root, two images and seven
 * text views. inflate builds the tree, attaches it to the parent only on request, and passes the
 * root to bind. bind uses the root itself as the container field, then finds nine children by ID
 * in a fixed order. It returns a complete holder or throws a NullPointerException that names the
 * first ID not found.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class ShopsAdapterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Alias of rootView, filled in bind by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final MaterialCardView cvShopContainer;

  @NonNull
  public final ImageView ivAddToFavorite;

  @NonNull
  public final ImageView ivShopImage;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPromotionLabel;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so a holder exists only after bind has found every child view.
   */
  private ShopsAdapterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvShopContainer, @NonNull ImageView ivAddToFavorite,
      @NonNull ImageView ivShopImage, @NonNull TextView tvCloseTime, @NonNull TextView tvDistance,
      @NonNull TextView tvOpenTime, @NonNull TextView tvPromotionLabel,
      @NonNull TextView tvRating, @NonNull TextView tvShopName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cvShopContainer = cvShopContainer;
    this.ivAddToFavorite = ivAddToFavorite;
    this.ivShopImage = ivShopImage;
    this.tvCloseTime = tvCloseTime;
    this.tvDistance = tvDistance;
    this.tvOpenTime = tvOpenTime;
    this.tvPromotionLabel = tvPromotionLabel;
    this.tvRating = tvRating;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root without parent layout params; the caller is
    // responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for that parent without
    // adding the view; attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.shops_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopsAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No null check is needed, since rootView is @NonNull; a root of any other class fails this
      // cast with ClassCastException before any lookup runs.
      MaterialCardView cvShopContainer = (MaterialCardView) rootView;

      // Lookups stop at the first null; for example, if iv_shop_image and tv_rating were both
      // missing, the exception names only iv_shop_image.
      id = R.id.iv_add_to_favorite;
      ImageView ivAddToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToFavorite == null) {
        break missingId;
      }

      id = R.id.iv_shop_image;
      ImageView ivShopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShopImage == null) {
        break missingId;
      }

      id = R.id.tv_close_time;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_promotion_label;
      TextView tvPromotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionLabel == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null; the root appears both as the root and
      // as cvShopContainer.
      return new ShopsAdapterBinding((MaterialCardView) rootView, cvShopContainer, ivAddToFavorite,
          ivShopImage, tvCloseTime, tvDistance, tvOpenTime, tvPromotionLabel, tvRating, tvShopName,
          tvStatus);
    }
    // Resolves the failing int ID to its package:id/entry_name form so the error shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
