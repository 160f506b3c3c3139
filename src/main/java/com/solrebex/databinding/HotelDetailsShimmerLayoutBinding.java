/*
 * Gives typed access to the views of the hotel_details_shimmer_layout layout: a LinearLayout root,
 * a ShimmerFrameLayout and a plain View. Both inflate overloads build the tree and pass its root
 * to bind. bind looks up each required child by ID and either returns a binding holding those
 * views or throws naming the first one it could not find. Callers may also call bind on a tree
 * they inflated themselves, and because all fields are final a binding always points at the views
 * it was built with.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solrebex.R;

public final class HotelDetailsShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerHotelDetails;

  @NonNull
  public final View shimmerHotelImage;

  private HotelDetailsShimmerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout shimmerHotelDetails, @NonNull View shimmerHotelImage) {
    this.rootView = rootView;
    this.shimmerHotelDetails = shimmerHotelDetails;
    this.shimmerHotelImage = shimmerHotelImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailsShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailsShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent rather than the new root, and bind would then search and cast the wrong view; passing
    // parent still lets the root take its layout params.
    View root = inflater.inflate(R.layout.hotel_details_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailsShimmerLayoutBinding bind(@NonNull View rootView) {
    // id is set to each ID before it is checked, so after any break it still holds the first one
    // that was missing; for example, if shimmer_hotel_details is present but shimmer_hotel_image
    // is not, the message names shimmer_hotel_image.
    int id;
    missingId: {
      id = R.id.shimmer_hotel_details;
      ShimmerFrameLayout shimmerHotelDetails = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHotelDetails == null) {
        break missingId;
      }

      id = R.id.shimmer_hotel_image;
      View shimmerHotelImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHotelImage == null) {
        break missingId;
      }

      return new HotelDetailsShimmerLayoutBinding((LinearLayout) rootView, shimmerHotelDetails,
          shimmerHotelImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
