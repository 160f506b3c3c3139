/*
 * Gives typed access to the item_booking_room layout: a RoundLinearLayout root with a
 * ShapeableImageView, five LinearLayouts, a RecyclerView and two TextViews. inflate builds the
 * tree and passes its root to bind, which resolves all nine children one by one and builds a
 * binding only when each is found. Otherwise it throws a NullPointerException naming the first
 * missing resource. The RecyclerView is handed out exactly as inflated; this class sets no adapter
 * or layout manager on it.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solrebex.R;
import com.solrebex.views.components.RoundLinearLayout;

public final class ItemBookingRoomBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivRoomImage;

  @NonNull
  public final LinearLayout llBedType;

  @NonNull
  public final LinearLayout llBenefits;

  @NonNull
  public final LinearLayout llBreakfastIncluded;

  @NonNull
  public final LinearLayout llFreeCancellation;

  @NonNull
  public final LinearLayout llPayAtHotel;

  @NonNull
  public final RecyclerView rvTravelerDetails;

  @NonNull
  public final TextView tvBedInfo;

  @NonNull
  public final TextView tvRoomType;

  /**
   * Private, so instances come only from bind, where every argument has already been found
   * non-null in the same tree.
   */
  private ItemBookingRoomBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ShapeableImageView ivRoomImage, @NonNull LinearLayout llBedType,
      @NonNull LinearLayout llBenefits, @NonNull LinearLayout llBreakfastIncluded,
      @NonNull LinearLayout llFreeCancellation, @NonNull LinearLayout llPayAtHotel,
      @NonNull RecyclerView rvTravelerDetails, @NonNull TextView tvBedInfo,
      @NonNull TextView tvRoomType) {
    this.rootView = rootView;
    this.ivRoomImage = ivRoomImage;
    this.llBedType = llBedType;
    this.llBenefits = llBenefits;
    this.llBreakfastIncluded = llBreakfastIncluded;
    this.llFreeCancellation = llFreeCancellation;
    this.llPayAtHotel = llPayAtHotel;
    this.rvTravelerDetails = rvTravelerDetails;
    this.tvBedInfo = tvBedInfo;
    this.tvRoomType = tvRoomType;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_room, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException, so
    // callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingRoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from iv_room_image to tv_room_type, and id is overwritten before
    // each one. The first null breaks out with id still naming that view; for example, a layout
    // lacking ll_free_cancellation is reported as such even if tv_bed_info is also missing.
    missingId: {
      id = R.id.iv_room_image;
      ShapeableImageView ivRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImage == null) {
        break missingId;
      }

      id = R.id.ll_bed_type;
      LinearLayout llBedType = ViewBindings.findChildViewById(rootView, id);
      if (llBedType == null) {
        break missingId;
      }

      id = R.id.ll_benefits;
      LinearLayout llBenefits = ViewBindings.findChildViewById(rootView, id);
      if (llBenefits == null) {
        break missingId;
      }

      id = R.id.ll_breakfast_included;
      LinearLayout llBreakfastIncluded = ViewBindings.findChildViewById(rootView, id);
      if (llBreakfastIncluded == null) {
        break missingId;
      }

      id = R.id.ll_free_cancellation;
      LinearLayout llFreeCancellation = ViewBindings.findChildViewById(rootView, id);
      if (llFreeCancellation == null) {
        break missingId;
      }

      id = R.id.ll_pay_at_hotel;
      LinearLayout llPayAtHotel = ViewBindings.findChildViewById(rootView, id);
      if (llPayAtHotel == null) {
        break missingId;
      }

      id = R.id.rv_traveler_details;
      RecyclerView rvTravelerDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelerDetails == null) {
        break missingId;
      }

      id = R.id.tv_bed_info;
      TextView tvBedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBedInfo == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      // Every child is known to be non-null at this point; the root cast is the last check, so a
      // wrong root type surfaces as ClassCastException only after all nine IDs were found.
      return new ItemBookingRoomBinding((RoundLinearLayout) rootView, ivRoomImage, llBedType,
          llBenefits, llBreakfastIncluded, llFreeCancellation, llPayAtHotel, rvTravelerDetails,
          tvBedInfo, tvRoomType);
    }
    // getResourceName resolves the int ID back to its resource name for the message; the failure
    // is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
