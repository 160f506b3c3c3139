/*
 * Gives typed references to the views of fragment_booking_overview: hotel image and details, a
 * room list, contact and card text, price lines, a promo-code input with its submit control, a
 * book-now control, a toolbar with a back button, and a five-segment progress row. inflate
 * produces the view tree, and bind looks up each of the twenty-nine child views in declaration
 * order. It throws for the first one missing or, if all are found, calls the private constructor.
 * The resulting fields are final and hold no state beyond the view references.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrebex.R;
import com.solrebex.views.components.RoundLinearLayout;

public final class FragmentBookingOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * btnBookNow and btnSubmitPromo are typed as RoundLinearLayout rather than a button class, so
   * clicks on them go through View.setOnClickListener.
   */
  @NonNull
  public final RoundLinearLayout btnBookNow;

  @NonNull
  public final RoundLinearLayout btnSubmitPromo;

  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final ImageView ivHotelImage;

  @NonNull
  public final LinearLayout llProgressIndicator;

  /**
   * The progress segments are plain View, so only View-level calls apply to them without a cast.
   */
  @NonNull
  public final View progressBar1;

  @NonNull
  public final View progressBar2;

  @NonNull
  public final View progressBar3;

  @NonNull
  public final View progressBar4;

  @NonNull
  public final View progressBar5;

  /**
   * This binding sets no adapter or layout manager on rvRooms. The owning screen must supply both
   * before any rooms appear.
   */
  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * tvBottomTotal and tvTotal are separate views that this binding does not link, so the screen
   * must write a value to each.
   */
  @NonNull
  public final TextView tvBottomTotal;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullAddress;

  @NonNull
  public final TextView tvFullName;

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
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private: only bind constructs instances, and only after every argument has been found
   * non-null.
   */
  private FragmentBookingOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull RoundLinearLayout btnBookNow,
      @NonNull RoundLinearLayout btnSubmitPromo, @NonNull EditText etPromoCode,
      @NonNull ImageView ivHotelImage, @NonNull LinearLayout llProgressIndicator,
      @NonNull View progressBar1, @NonNull View progressBar2, @NonNull View progressBar3,
      @NonNull View progressBar4, @NonNull View progressBar5, @NonNull RecyclerView rvRooms,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvBottomTotal,
      @NonNull TextView tvCardInfo, @NonNull TextView tvDates, @NonNull TextView tvEmail,
      @NonNull TextView tvFullAddress, @NonNull TextView tvFullName, @NonNull TextView tvGuests,
      @NonNull TextView tvHandlingFee, @NonNull TextView tvHotelName, @NonNull TextView tvLocation,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPhone, @NonNull TextView tvRating,
      @NonNull TextView tvReviewCount, @NonNull TextView tvTax, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBookNow = btnBookNow;
    this.btnSubmitPromo = btnSubmitPromo;
    this.etPromoCode = etPromoCode;
    this.ivHotelImage = ivHotelImage;
    this.llProgressIndicator = llProgressIndicator;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.rvRooms = rvRooms;
    this.toolbar = toolbar;
    this.tvBottomTotal = tvBottomTotal;
    this.tvCardInfo = tvCardInfo;
    this.tvDates = tvDates;
    this.tvEmail = tvEmail;
    this.tvFullAddress = tvFullAddress;
    this.tvFullName = tvFullName;
    this.tvGuests = tvGuests;
    this.tvHandlingFee = tvHandlingFee;
    this.tvHotelName = tvHotelName;
    this.tvLocation = tvLocation;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPhone = tvPhone;
    this.tvRating = tvRating;
    this.tvReviewCount = tvReviewCount;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is returned unattached for
   * the caller to place.
   */
  @NonNull
  public static FragmentBookingOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root that bind
    // expects. The explicit addView below attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_booking_overview, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingOverviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A single break out of this labeled block skips the constructor and goes to the error path,
    // however far the lookup chain has got.
    missingId: {
      // id is updated before every lookup, so after a break it names the view that failed. With
      // btn_back present and btn_book_now absent, for example, id is R.id.btn_book_now.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_book_now;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class under this ID throws ClassCastException rather than giving null.
      RoundLinearLayout btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = R.id.btn_submit_promo;
      RoundLinearLayout btnSubmitPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitPromo == null) {
        break missingId;
      }

      id = R.id.et_promo_code;
      EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.iv_hotel_image;
      ImageView ivHotelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelImage == null) {
        break missingId;
      }

      id = R.id.ll_progress_indicator;
      LinearLayout llProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llProgressIndicator == null) {
        break missingId;
      }

      id = R.id.progress_bar_1;
      View progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_bar_2;
      View progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_bar_3;
      View progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progress_bar_4;
      View progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progress_bar_5;
      View progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.rv_rooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_total;
      TextView tvBottomTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTotal == null) {
        break missingId;
      }

      id = R.id.tv_card_info;
      TextView tvCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_dates;
      TextView tvDates = ViewBindings.findChildViewById(rootView, id);
      if (tvDates == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_full_address;
      TextView tvFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The cast requires the layout's root
      // element to be a ConstraintLayout.
      return new FragmentBookingOverviewBinding((ConstraintLayout) rootView, btnBack, btnBookNow,
          btnSubmitPromo, etPromoCode, ivHotelImage, llProgressIndicator, progressBar1,
          progressBar2, progressBar3, progressBar4, progressBar5, rvRooms, toolbar, tvBottomTotal,
          tvCardInfo, tvDates, tvEmail, tvFullAddress, tvFullName, tvGuests, tvHandlingFee,
          tvHotelName, tvLocation, tvOriginalPrice, tvPhone, tvRating, tvReviewCount, tvTax,
          tvTotal);
    }
    // getResourceName gives the package:type/entry form, so a missing total view yields a message
    // ending in ":id/tv_total". An ID absent from the resources throws Resources.NotFoundException
    // here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
