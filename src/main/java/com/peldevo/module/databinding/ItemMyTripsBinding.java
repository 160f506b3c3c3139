/*
 * Binds the trip card layout: a hotel section, a hotel image, a nested RecyclerView and eight text
 * views for order, status, dates, guests, rooms and price. Construction goes from inflate to bind
 * to the private constructor. Bind reaches the constructor only after all eleven children have
 * been found, so each public field is non-null. The nested rvList is only located here; nothing in
 * this class gives it an adapter or layout manager.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMyTripsBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHotelDetails;

  @NonNull
  public final ShapeableImageView ivHotelImage;

  /**
   * Nested list inside the card. This class sets no adapter on it, so the caller must supply one
   * before items appear.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TextView tvGuestInfo;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoomCount;

  @NonNull
  public final TextView tvStatus;

  private ItemMyTripsBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ConstraintLayout clHotelDetails, @NonNull ShapeableImageView ivHotelImage,
      @NonNull RecyclerView rvList, @NonNull TextView tvCreatedDate, @NonNull TextView tvDateInfo,
      @NonNull TextView tvGuestInfo, @NonNull TextView tvHotelName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvRoomCount, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clHotelDetails = clHotelDetails;
    this.ivHotelImage = ivHotelImage;
    this.rvList = rvList;
    this.tvCreatedDate = tvCreatedDate;
    this.tvDateInfo = tvDateInfo;
    this.tvGuestInfo = tvGuestInfo;
    this.tvHotelName = tvHotelName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrice = tvPrice;
    this.tvRoomCount = tvRoomCount;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching stays separate. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_my_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTripsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Eleven lookups share one id variable. On the first null the block exits with id pointing at
    // that view, and later views are not searched. For example, if ivHotelImage and tv_price are
    // both absent, only ivHotelImage is reported.
    missingId: {
      id = R.id.cl_hotel_details;
      ConstraintLayout clHotelDetails = ViewBindings.findChildViewById(rootView, id);
      if (clHotelDetails == null) {
        break missingId;
      }

      id = R.id.ivHotelImage;
      ShapeableImageView ivHotelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelImage == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The RecyclerView is found like any other child. Its place in this sequence only matters
      // for which id gets reported when several are missing.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_created_date;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvDateInfo;
      TextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tvGuestInfo;
      TextView tvGuestInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestInfo == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRoomCount;
      TextView tvRoomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Since most arguments are
      // TextViews, swapping two of them would still compile but bind the wrong view.
      return new ItemMyTripsBinding((RoundLinearLayout) rootView, clHotelDetails, ivHotelImage,
          rvList, tvCreatedDate, tvDateInfo, tvGuestInfo, tvHotelName, tvOrderNumber, tvPrice,
          tvRoomCount, tvStatus);
    }
    // Reached only after a break, so id is always the view that could not be found. Its resource
    // name is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
