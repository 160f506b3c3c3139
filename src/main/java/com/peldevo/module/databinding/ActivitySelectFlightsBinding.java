/*
 * Maps the activity_select_flights layout onto typed final fields, so callers reach its views
 * without looking up ids themselves. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind on a view tree they already hold. bind
 * looks up each required id under the root and wraps the four included layouts in their own
 * binding classes. It fails fast with the resource name of the first id it cannot find. After
 * construction the fields never change, and getRoot hands back the LinearLayout at the top of the
 * tree.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.BounceNestedScrollView;
import com.peldevo.module.components.RoundImageView;
import com.peldevo.module.components.RoundLinearLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivitySelectFlightsBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; bind casts the view it is given to
   * LinearLayout, so a layout whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the layout included under allDetails_shimmer rather than the raw view; its own
   * fields reach that layout's children, and it is built by AllDetailsShimmerBinding.bind during
   * bind.
   */
  @NonNull
  public final AllDetailsShimmerBinding allDetailsShimmer;

  @NonNull
  public final MaterialCardView cvMoreFilters;

  /**
   * Like allDetailsShimmer, a nested binding built from the view found under dates_shimmer.
   */
  @NonNull
  public final DatesShimmerBinding datesShimmer;

  /**
   * Nested binding built from the view found under empty_recyclerview.
   */
  @NonNull
  public final EmptyRecyclerViewBinding emptyRecyclerview;

  @NonNull
  public final RecyclerView fairFamilyList;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View filterIndicator;

  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final RoundLinearLayout instructions;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final ImageView ivDates;

  @NonNull
  public final ImageView ivMoreFilters;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RoundLinearLayout llDates;

  @NonNull
  public final LinearLayout llSelectFlightTo;

  @NonNull
  public final RecyclerView lvDates;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final TextView marquee;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final BounceNestedScrollView scrollview;

  /**
   * Nested binding of type SelectFlightShimmerLayoutBinding, built from the view with id
   * search_flight_shimmer.
   */
  @NonNull
  public final SelectFlightShimmerLayoutBinding searchFlightShimmer;

  @NonNull
  public final RecyclerView selectFlightList;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvCancellationFees;

  @NonNull
  public final TextView tvCarryBaggage;

  @NonNull
  public final TextView tvChangingFees;

  @NonNull
  public final TextView tvCheckedBaggage;

  @NonNull
  public final TextView tvDepartureDate;

  @NonNull
  public final TextView tvFastest;

  @NonNull
  public final TextView tvLowestPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectFlightTo;

  @NonNull
  public final TextView tvSelectedCity;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found, so each field holds a view or nested binding from the same tree.
   */
  private ActivitySelectFlightsBinding(@NonNull LinearLayout rootView,
      @NonNull AllDetailsShimmerBinding allDetailsShimmer,
      @NonNull MaterialCardView cvMoreFilters, @NonNull DatesShimmerBinding datesShimmer,
      @NonNull EmptyRecyclerViewBinding emptyRecyclerview, @NonNull RecyclerView fairFamilyList,
      @NonNull View filterIndicator, @NonNull LinearLayout filters,
      @NonNull RoundLinearLayout instructions, @NonNull RoundImageView ivBack,
      @NonNull ImageView ivDates, @NonNull ImageView ivMoreFilters, @NonNull ImageView ivUser,
      @NonNull RoundLinearLayout llDates, @NonNull LinearLayout llSelectFlightTo,
      @NonNull RecyclerView lvDates, @NonNull RecyclerView lvList, @NonNull TextView marquee,
      @NonNull LinearProgressIndicator progressBar, @NonNull BounceNestedScrollView scrollview,
      @NonNull SelectFlightShimmerLayoutBinding searchFlightShimmer,
      @NonNull RecyclerView selectFlightList, @NonNull LinearLayout topBar,
      @NonNull TextView tvBest, @NonNull TextView tvCancellationFees,
      @NonNull TextView tvCarryBaggage, @NonNull TextView tvChangingFees,
      @NonNull TextView tvCheckedBaggage, @NonNull TextView tvDepartureDate,
      @NonNull TextView tvFastest, @NonNull TextView tvLowestPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvRecommend, @NonNull TextView tvSelect,
      @NonNull TextView tvSelectFlightTo, @NonNull TextView tvSelectedCity) {
    this.rootView = rootView;
    this.allDetailsShimmer = allDetailsShimmer;
    this.cvMoreFilters = cvMoreFilters;
    this.datesShimmer = datesShimmer;
    this.emptyRecyclerview = emptyRecyclerview;
    this.fairFamilyList = fairFamilyList;
    this.filterIndicator = filterIndicator;
    this.filters = filters;
    this.instructions = instructions;
    this.ivBack = ivBack;
    this.ivDates = ivDates;
    this.ivMoreFilters = ivMoreFilters;
    this.ivUser = ivUser;
    this.llDates = llDates;
    this.llSelectFlightTo = llSelectFlightTo;
    this.lvDates = lvDates;
    this.lvList = lvList;
    this.marquee = marquee;
    this.progressBar = progressBar;
    this.scrollview = scrollview;
    this.searchFlightShimmer = searchFlightShimmer;
    this.selectFlightList = selectFlightList;
    this.topBar = topBar;
    this.tvBest = tvBest;
    this.tvCancellationFees = tvCancellationFees;
    this.tvCarryBaggage = tvCarryBaggage;
    this.tvChangingFees = tvChangingFees;
    this.tvCheckedBaggage = tvCheckedBaggage;
    this.tvDepartureDate = tvDepartureDate;
    this.tvFastest = tvFastest;
    this.tvLowestPrice = tvLowestPrice;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
    this.tvSelect = tvSelect;
    this.tvSelectFlightTo = tvSelectFlightTo;
    this.tvSelectedCity = tvSelectedCity;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivitySelectFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asks to attach: the parent only supplies layout params
    // here, because inflating with true would return the parent instead of the layout's own root,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.activity_select_flights, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException, so
    // true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes with the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFlightsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup so that after a break id still names the view that was
      // not found; lookups run in this order, so with both iv_back and tv_price absent only
      // iv_back is reported.
      id = R.id.allDetails_shimmer;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id, which is what triggers the break.
      View allDetailsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (allDetailsShimmer == null) {
        break missingId;
      }
      // The included layout is bound at once, and AllDetailsShimmerBinding.bind can throw for its
      // own missing children before any later id here is checked.
      AllDetailsShimmerBinding binding_allDetailsShimmer = AllDetailsShimmerBinding.bind(allDetailsShimmer);

      id = R.id.cv_more_filters;
      // The result is assigned straight to a typed local, so a view of another class under this id
      // fails with ClassCastException rather than a break.
      MaterialCardView cvMoreFilters = ViewBindings.findChildViewById(rootView, id);
      if (cvMoreFilters == null) {
        break missingId;
      }

      id = R.id.dates_shimmer;
      View datesShimmer = ViewBindings.findChildViewById(rootView, id);
      if (datesShimmer == null) {
        break missingId;
      }
      // Same pattern as allDetailsShimmer: find the included root, then bind it through its own
      // binding class.
      DatesShimmerBinding binding_datesShimmer = DatesShimmerBinding.bind(datesShimmer);

      id = R.id.empty_recyclerview;
      View emptyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecyclerview == null) {
        break missingId;
      }
      // EmptyRecyclerViewBinding.bind may throw for views missing inside the included layout.
      EmptyRecyclerViewBinding binding_emptyRecyclerview = EmptyRecyclerViewBinding.bind(emptyRecyclerview);

      id = R.id.fair_family_list;
      RecyclerView fairFamilyList = ViewBindings.findChildViewById(rootView, id);
      if (fairFamilyList == null) {
        break missingId;
      }

      id = R.id.filter_indicator;
      View filterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (filterIndicator == null) {
        break missingId;
      }

      id = R.id.filters;
      LinearLayout filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.instructions;
      RoundLinearLayout instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dates;
      ImageView ivDates = ViewBindings.findChildViewById(rootView, id);
      if (ivDates == null) {
        break missingId;
      }

      id = R.id.iv_more_filters;
      ImageView ivMoreFilters = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreFilters == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_dates;
      RoundLinearLayout llDates = ViewBindings.findChildViewById(rootView, id);
      if (llDates == null) {
        break missingId;
      }

      id = R.id.ll_select_flight_to;
      LinearLayout llSelectFlightTo = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFlightTo == null) {
        break missingId;
      }

      id = R.id.lv_dates;
      RecyclerView lvDates = ViewBindings.findChildViewById(rootView, id);
      if (lvDates == null) {
        break missingId;
      }

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.marquee;
      TextView marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollview;
      BounceNestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.search_flight_shimmer;
      View searchFlightShimmer = ViewBindings.findChildViewById(rootView, id);
      if (searchFlightShimmer == null) {
        break missingId;
      }
      // The field name searchFlightShimmer and the id search_flight_shimmer go with the binding
      // class SelectFlightShimmerLayoutBinding.
      SelectFlightShimmerLayoutBinding binding_searchFlightShimmer = SelectFlightShimmerLayoutBinding.bind(searchFlightShimmer);

      id = R.id.select_flight_list;
      RecyclerView selectFlightList = ViewBindings.findChildViewById(rootView, id);
      if (selectFlightList == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_best;
      TextView tvBest = ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_fees;
      TextView tvCancellationFees = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationFees == null) {
        break missingId;
      }

      id = R.id.tv_carry_baggage;
      TextView tvCarryBaggage = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryBaggage == null) {
        break missingId;
      }

      id = R.id.tv_changing_fees;
      TextView tvChangingFees = ViewBindings.findChildViewById(rootView, id);
      if (tvChangingFees == null) {
        break missingId;
      }

      id = R.id.tv_checked_baggage;
      TextView tvCheckedBaggage = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedBaggage == null) {
        break missingId;
      }

      id = R.id.tv_departure_date;
      TextView tvDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureDate == null) {
        break missingId;
      }

      id = R.id.tv_fastest;
      TextView tvFastest = ViewBindings.findChildViewById(rootView, id);
      if (tvFastest == null) {
        break missingId;
      }

      id = R.id.tv_lowest_price;
      TextView tvLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_flight_to;
      TextView tvSelectFlightTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFlightTo == null) {
        break missingId;
      }

      id = R.id.tv_selected_city;
      TextView tvSelectedCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCity == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the nested bindings, not the raw included
      // views, are passed for the four included layouts.
      return new ActivitySelectFlightsBinding((LinearLayout) rootView, binding_allDetailsShimmer,
          cvMoreFilters, binding_datesShimmer, binding_emptyRecyclerview, fairFamilyList,
          filterIndicator, filters, instructions, ivBack, ivDates, ivMoreFilters, ivUser, llDates,
          llSelectFlightTo, lvDates, lvList, marquee, progressBar, scrollview,
          binding_searchFlightShimmer, selectFlightList, topBar, tvBest, tvCancellationFees,
          tvCarryBaggage, tvChangingFees, tvCheckedBaggage, tvDepartureDate, tvFastest,
          tvLowestPrice, tvPrice, tvRecommend, tvSelect, tvSelectFlightTo, tvSelectedCity);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so a missing tv_price gives a name ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no try block; the
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
