/*
 * Binds the fragment_booking_confirmation layout to typed fields: a view-booking button, a hotel
 * image, and nine text views. The text views hold the booking ID and its header, check-in,
 * check-out, hotel name, location, rating, review count and room. inflate creates the tree and
 * hands it to bind. bind resolves the IDs in a fixed order, throws for the first one absent, and
 * otherwise builds the instance through the private constructor, after which the references never
 * change.
 */
package com.solrebex.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.solrebex.R;

public final class FragmentBookingConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnViewBooking;

  @NonNull
  public final ImageView ivHotelImage;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvBookingIdHeader;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvRoom;

  /**
   * Every parameter is a view that bind has already found non-null, so callers can use the fields
   * without null checks.
   */
  private FragmentBookingConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnViewBooking, @NonNull ImageView ivHotelImage,
      @NonNull TextView tvBookingId, @NonNull TextView tvBookingIdHeader,
      @NonNull TextView tvCheckIn, @NonNull TextView tvCheckOut, @NonNull TextView tvHotelName,
      @NonNull TextView tvLocation, @NonNull TextView tvRating, @NonNull TextView tvReviewCount,
      @NonNull TextView tvRoom) {
    this.rootView = rootView;
    this.btnViewBooking = btnViewBooking;
    this.ivHotelImage = ivHotelImage;
    this.tvBookingId = tvBookingId;
    this.tvBookingIdHeader = tvBookingIdHeader;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckOut = tvCheckOut;
    this.tvHotelName = tvHotelName;
    this.tvLocation = tvLocation;
    this.tvRating = tvRating;
    this.tvReviewCount = tvReviewCount;
    this.tvRoom = tvRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false). The root comes back detached, and the caller
   * must attach getRoot itself.
   */
  @NonNull
  public static FragmentBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs. Attaching
    // happens separately below, and a parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_booking_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // First lookup in the chain. If btn_view_booking is missing, the break leaves id equal to
      // R.id.btn_view_booking, and that name is reported even if other views are missing too.
      id = R.id.btn_view_booking;
      MaterialButton btnViewBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnViewBooking == null) {
        break missingId;
      }

      id = R.id.iv_hotel_image;
      ImageView ivHotelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelImage == null) {
        break missingId;
      }

      id = R.id.tv_booking_id;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tv_booking_id_header;
      TextView tvBookingIdHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingIdHeader == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_check_out;
      TextView tvCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_hotel_name;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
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

      id = R.id.tv_review_count;
      TextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null views. The cast assumes the layout's
      // root element is a ConstraintLayout.
      return new FragmentBookingConfirmationBinding((ConstraintLayout) rootView, btnViewBooking,
          ivHotelImage, tvBookingId, tvBookingIdHeader, tvCheckIn, tvCheckOut, tvHotelName,
          tvLocation, tvRating, tvReviewCount, tvRoom);
    }
    // If only tv_room is absent, for example, id is R.id.tv_room here and the message ends with
    // "id/tv_room".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
