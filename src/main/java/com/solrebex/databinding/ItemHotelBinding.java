/*
 * Gives typed access to the views of the item_hotel layout, whose root is a RoundLinearLayout.
 * Both inflate overloads create the layout and pass the root to bind. bind finds nine required
 * children by id in a fixed order, casts the root and stores all of them through the private
 * constructor. If any child is missing, bind stops at the first gap and throws a
 * NullPointerException that names that id. The finished binding holds only final references and
 * keeps no other state.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrebex.R;
import com.solrebex.views.components.RoundLinearLayout;

public final class ItemHotelBinding implements ViewBinding {
  /**
   * Root of the layout. getRoot returns it typed as RoundLinearLayout, which the cast in bind
   * guarantees.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Public view fields each hold the descendant that bind found under the R.id entry of the same
   * name in snake case, here img_star. None of them is null after construction.
   */
  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivHotel;

  /**
   * Same RoundLinearLayout type as the root but a separate child, looked up under
   * rll_cancellation_available.
   */
  @NonNull
  public final RoundLinearLayout rllCancellationAvailable;

  @NonNull
  public final TextView tvCancellationAvailable;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvHotelPrice;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRating;

  /**
   * Private, so every instance comes from bind with all ten views already resolved and non-null.
   */
  private ItemHotelBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView imgStar,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivHotel,
      @NonNull RoundLinearLayout rllCancellationAvailable,
      @NonNull TextView tvCancellationAvailable, @NonNull TextView tvHotelName,
      @NonNull TextView tvHotelPrice, @NonNull TextView tvLocation, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.imgStar = imgStar;
    this.ivFavorite = ivFavorite;
    this.ivHotel = ivHotel;
    this.rllCancellationAvailable = rllCancellationAvailable;
    this.tvCancellationAvailable = tvCancellationAvailable;
    this.tvHotelName = tvHotelName;
    this.tvHotelPrice = tvHotelPrice;
    this.tvLocation = tvLocation;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent-derived layout params and
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the inflater apply the parent's
    // layout params without adding the view. addView then attaches it only on request, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.img_star;
      // findChildViewById is generic, so the assignment casts its result. A view with this id of a
      // type other than ImageView throws ClassCastException rather than leading to the
      // missing-view exception.
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_hotel;
      ImageView ivHotel = ViewBindings.findChildViewById(rootView, id);
      if (ivHotel == null) {
        break missingId;
      }

      id = R.id.rll_cancellation_available;
      RoundLinearLayout rllCancellationAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rllCancellationAvailable == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_available;
      TextView tvCancellationAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationAvailable == null) {
        break missingId;
      }

      id = R.id.tv_hotel_name;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tv_hotel_price;
      TextView tvHotelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelPrice == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // The cast to RoundLinearLayout comes after all nine lookups, so a missing child is always
      // reported before a wrong root type would be.
      return new ItemHotelBinding((RoundLinearLayout) rootView, imgStar, ivFavorite, ivHotel,
          rllCancellationAvailable, tvCancellationAvailable, tvHotelName, tvHotelPrice, tvLocation,
          tvRating);
    }
    // Only a break leads here, and id then holds the first id in lookup order that was not found.
    // For example, if img_star and iv_favorite are found but iv_hotel is not, the message names
    // the full resource name of iv_hotel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
