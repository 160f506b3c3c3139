/*
 * Gives typed access to the views of the fragment_review_booking layout: the hotel image, a scroll
 * container, a nested shimmer binding and the text views for stay details and prices. The inflate
 * overloads create the view tree and hand it to bind, which can also bind a tree that already
 * exists. bind checks each required view in a fixed order and stops at the first one missing. It
 * wraps the included shimmer view in its own binding partway through that order. A returned
 * instance holds only final references, one per required view, into a single tree.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrebex.R;

public final class FragmentReviewBookingBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it is given to this type, so the layout's top
   * element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView ivHotelImage;

  @NonNull
  public final NestedScrollView scrollViewContent;

  /**
   * A nested binding, not a view. bind creates it from the view with id shimmer_layout, so reach
   * the placeholder's own children through this object.
   */
  @NonNull
  public final ReviewBookingShimmerLayoutBinding shimmerLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvBedInfo;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvGuests;

  @NonNull
  public final TextView tvHandlingFee;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvRoomGuests;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so the only way to get an instance is bind, after every argument has been checked for
   * null. The constructor only stores the references.
   */
  private FragmentReviewBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageView ivHotelImage,
      @NonNull NestedScrollView scrollViewContent,
      @NonNull ReviewBookingShimmerLayoutBinding shimmerLayout,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvBedInfo, @NonNull TextView tvDates,
      @NonNull TextView tvGuests, @NonNull TextView tvHandlingFee, @NonNull TextView tvHotelName,
      @NonNull TextView tvLocation, @NonNull TextView tvOriginalPrice, @NonNull TextView tvRating,
      @NonNull TextView tvReviewCount, @NonNull TextView tvRoomGuests, @NonNull TextView tvTax,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivHotelImage = ivHotelImage;
    this.scrollViewContent = scrollViewContent;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.tvBedInfo = tvBedInfo;
    this.tvDates = tvDates;
    this.tvGuests = tvGuests;
    this.tvHandlingFee = tvHandlingFee;
    this.tvHotelName = tvHotelName;
    this.tvLocation = tvLocation;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRating = tvRating;
    this.tvReviewCount = tvReviewCount;
    this.tvRoomGuests = tvRoomGuests;
    this.tvTax = tvTax;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params. The
    // caller supplies those when it places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. parent only supplies layout
    // params here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_review_booking, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any add, so a binding failure leaves root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBookingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Every step writes its id into id before searching, so breaking out leaves id naming the
    // missing view. Only the first missing view in this order is ever reported.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_hotel_image;
      ImageView ivHotelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelImage == null) {
        break missingId;
      }

      id = R.id.scroll_view_content;
      NestedScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // Fetched as a plain View because only its presence is tested here. The typed wrapper is
      // made on the next line.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // This nested bind runs partway through the sequence, before toolbar and the text views are
      // checked. Its work is done even if a later view then turns out to be missing.
      ReviewBookingShimmerLayoutBinding binding_shimmerLayout = ReviewBookingShimmerLayoutBinding.bind(shimmerLayout);

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bed_info;
      TextView tvBedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBedInfo == null) {
        break missingId;
      }

      id = R.id.tv_dates;
      TextView tvDates = ViewBindings.findChildViewById(rootView, id);
      if (tvDates == null) {
        break missingId;
      }

      id = R.id.tv_guests;
      TextView tvGuests = ViewBindings.findChildViewById(rootView, id);
      if (tvGuests == null) {
        break missingId;
      }

      id = R.id.tv_handling_fee;
      TextView tvHandlingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFee == null) {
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

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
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

      id = R.id.tv_room_guests;
      TextView tvRoomGuests = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomGuests == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last check. Example: if every view but tv_total is present, all earlier lookups pass and
      // the error names tv_total.
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Receives the nested binding rather than the raw shimmer view. The unchecked cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentReviewBookingBinding((ConstraintLayout) rootView, btnBack, ivHotelImage,
          scrollViewContent, binding_shimmerLayout, toolbar, tvBedInfo, tvDates, tvGuests,
          tvHandlingFee, tvHotelName, tvLocation, tvOriginalPrice, tvRating, tvReviewCount,
          tvRoomGuests, tvTax, tvTitle, tvTotal);
    }
    // Only reached through a break. It resolves the stored id to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this unchecked exception, so no binding is ever returned with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
