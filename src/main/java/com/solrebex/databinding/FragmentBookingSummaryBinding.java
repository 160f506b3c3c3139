/*
 * Wraps the view tree of the booking summary layout so callers get typed, non-null references to
 * its buttons, texts, progress markers, round containers, scroll area and nested shimmer
 * placeholder instead of searching by id themselves. Either inflate overload creates the tree from
 * the layout resource and hands its root to bind. Bind resolves every required child in a fixed
 * order and then either builds the holder or throws, naming the first child it could not find. The
 * holder keeps only the views it was given: every field is final and set once in the private
 * constructor, so a newly inflated tree needs a new bind call.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solrebex.R;
import com.solrebex.views.components.RoundLinearLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * so each field points at a view that was present under the root at bind time.
 */
public final class FragmentBookingSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivHotelImage;

  @NonNull
  public final LinearLayout llProgressIndicator;

  /**
   * The five progress markers are held as plain View, so only View methods are reachable through
   * them without a cast.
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

  @NonNull
  public final RoundLinearLayout rllChangeDates;

  @NonNull
  public final RoundLinearLayout rllChangeGuests;

  @NonNull
  public final RoundLinearLayout rllDetails;

  @NonNull
  public final NestedScrollView scrollViewContent;

  /**
   * Not a view itself but the holder built from the view with id shimmer_layout; its views are
   * reached through that holder.
   */
  @NonNull
  public final BookingSummaryShimmerLayoutBinding shimmerLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvChangeDates;

  @NonNull
  public final TextView tvChangeGuests;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvGuests;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvTotalPrice;

  private FragmentBookingSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull MaterialButton btnNext, @NonNull ImageView ivHotelImage,
      @NonNull LinearLayout llProgressIndicator, @NonNull View progressBar1,
      @NonNull View progressBar2, @NonNull View progressBar3, @NonNull View progressBar4,
      @NonNull View progressBar5, @NonNull RoundLinearLayout rllChangeDates,
      @NonNull RoundLinearLayout rllChangeGuests, @NonNull RoundLinearLayout rllDetails,
      @NonNull NestedScrollView scrollViewContent, @NonNull BookingSummaryShimmerLayoutBinding shimmerLayout,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvChangeDates,
      @NonNull TextView tvChangeGuests, @NonNull TextView tvDates, @NonNull TextView tvDetails,
      @NonNull TextView tvGuests, @NonNull TextView tvHotelName, @NonNull TextView tvLocation,
      @NonNull TextView tvRating, @NonNull TextView tvReviewCount, @NonNull TextView tvTotalPrice) {
    // Stores references only; no view is created, measured or changed here.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.ivHotelImage = ivHotelImage;
    this.llProgressIndicator = llProgressIndicator;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.rllChangeDates = rllChangeDates;
    this.rllChangeGuests = rllChangeGuests;
    this.rllDetails = rllDetails;
    this.scrollViewContent = scrollViewContent;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.tvChangeDates = tvChangeDates;
    this.tvChangeGuests = tvChangeGuests;
    this.tvDates = tvDates;
    this.tvDetails = tvDetails;
    this.tvGuests = tvGuests;
    this.tvHotelName = tvHotelName;
    this.tvLocation = tvLocation;
    this.tvRating = tvRating;
    this.tvReviewCount = tvReviewCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is inflated with no parent and left detached,
   * so the caller adds it to a container later.
   */
  @NonNull
  public static FragmentBookingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is forced to false so the call returns the layout's own root
    // rather than the parent, which is what bind needs; passing parent still lets the inflater
    // build matching layout params.
    View root = inflater.inflate(R.layout.fragment_booking_summary, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingSummaryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies the
    // view that failed.
    int id;
    // Each lookup first stores its id and then breaks out of this block on null, so the first
    // missing view in this order stops the search and later views are never looked up. For
    // example, if tv_dates is absent, every lookup from btn_back through tv_change_guests
    // succeeds, id holds R.id.tv_dates at the break, and the exception message names that id.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.rll_change_dates;
      RoundLinearLayout rllChangeDates = ViewBindings.findChildViewById(rootView, id);
      if (rllChangeDates == null) {
        break missingId;
      }

      id = R.id.rll_change_guests;
      RoundLinearLayout rllChangeGuests = ViewBindings.findChildViewById(rootView, id);
      if (rllChangeGuests == null) {
        break missingId;
      }

      id = R.id.rll_details;
      RoundLinearLayout rllDetails = ViewBindings.findChildViewById(rootView, id);
      if (rllDetails == null) {
        break missingId;
      }

      id = R.id.scroll_view_content;
      NestedScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // Found as a plain View and only then wrapped by its own binding, so this null check covers
      // the root of the included layout itself.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // The wrapper is created before the later lookups, so it is built even when a later required
      // view turns out to be missing and the method throws.
      BookingSummaryShimmerLayoutBinding binding_shimmerLayout = BookingSummaryShimmerLayoutBinding.bind(shimmerLayout);

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_change_dates;
      TextView tvChangeDates = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDates == null) {
        break missingId;
      }

      id = R.id.tv_change_guests;
      TextView tvChangeGuests = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeGuests == null) {
        break missingId;
      }

      id = R.id.tv_dates;
      TextView tvDates = ViewBindings.findChildViewById(rootView, id);
      if (tvDates == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_guests;
      TextView tvGuests = ViewBindings.findChildViewById(rootView, id);
      if (tvGuests == null) {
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

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException after every child has been found.
      return new FragmentBookingSummaryBinding((ConstraintLayout) rootView, btnBack, btnNext,
          ivHotelImage, llProgressIndicator, progressBar1, progressBar2, progressBar3, progressBar4,
          progressBar5, rllChangeDates, rllChangeGuests, rllDetails, scrollViewContent,
          binding_shimmerLayout, toolbar, tvChangeDates, tvChangeGuests, tvDates, tvDetails,
          tvGuests, tvHotelName, tvLocation, tvRating, tvReviewCount, tvTotalPrice);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled holder, which is what lets every field be
    // declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
