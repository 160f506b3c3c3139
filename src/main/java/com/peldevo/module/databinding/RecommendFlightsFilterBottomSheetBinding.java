/*
 * Binds the recommend_flights_filter_bottom_sheet layout to typed view fields. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up each required child by
 * resource ID in a fixed order and hands them all to the private constructor. Every field is final
 * and set once, so bind either returns a binding with all sixteen public references filled or
 * throws, naming the first ID it could not find.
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
import com.google.android.material.slider.RangeSlider;

public final class RecommendFlightsFilterBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object that layout1 holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout airlineList;

  @NonNull
  public final RangeSlider arrivalSlider;

  @NonNull
  public final RangeSlider departureSlider;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not found by ID: bind assigns the root view itself here, so the top element of the layout must
   * be a LinearLayout.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RecyclerView rvAirlines;

  @NonNull
  public final BounceNestedScrollView scrollview;

  @NonNull
  public final TextView tvAirline;

  @NonNull
  public final TextView tvArrivalRange;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDepartureRange;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvOneStop;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTwoStop;

  private RecommendFlightsFilterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout airlineList, @NonNull RangeSlider arrivalSlider,
      @NonNull RangeSlider departureSlider, @NonNull ImageView ivBack,
      @NonNull LinearLayout layout1, @NonNull TextView reset, @NonNull RecyclerView rvAirlines,
      @NonNull BounceNestedScrollView scrollview, @NonNull TextView tvAirline,
      @NonNull TextView tvArrivalRange, @NonNull TextView tvConfirm,
      @NonNull TextView tvDepartureRange, @NonNull TextView tvDirect, @NonNull TextView tvOneStop,
      @NonNull TextView tvShowMore, @NonNull TextView tvTwoStop) {
    this.rootView = rootView;
    this.airlineList = airlineList;
    this.arrivalSlider = arrivalSlider;
    this.departureSlider = departureSlider;
    this.ivBack = ivBack;
    this.layout1 = layout1;
    this.reset = reset;
    this.rvAirlines = rvAirlines;
    this.scrollview = scrollview;
    this.tvAirline = tvAirline;
    this.tvArrivalRange = tvArrivalRange;
    this.tvConfirm = tvConfirm;
    this.tvDepartureRange = tvDepartureRange;
    this.tvDirect = tvDirect;
    this.tvOneStop = tvOneStop;
    this.tvShowMore = tvShowMore;
    this.tvTwoStop = tvTwoStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendFlightsFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no container to build params
    // from and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendFlightsFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the root view itself is returned, not the
    // parent; a given parent still supplies the layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.recommend_flights_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendFlightsFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after any break the throw below can name exactly
    // the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw.
    missingId: {
      id = R.id.airline_list;
      // findChildViewById searches the root's descendants for this ID and returns null when none
      // matches; the result type comes from the local variable it is assigned to.
      LinearLayout airlineList = ViewBindings.findChildViewById(rootView, id);
      if (airlineList == null) {
        break missingId;
      }

      id = R.id.arrival_slider;
      RangeSlider arrivalSlider = ViewBindings.findChildViewById(rootView, id);
      if (arrivalSlider == null) {
        break missingId;
      }

      id = R.id.departure_slider;
      RangeSlider departureSlider = ViewBindings.findChildViewById(rootView, id);
      if (departureSlider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout; it does not touch
      // id, so a failure here is not reported as a missing view.
      LinearLayout layout1 = (LinearLayout) rootView;

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rv_airlines;
      RecyclerView rvAirlines = ViewBindings.findChildViewById(rootView, id);
      if (rvAirlines == null) {
        break missingId;
      }

      id = R.id.scrollview;
      BounceNestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_airline;
      TextView tvAirline = ViewBindings.findChildViewById(rootView, id);
      if (tvAirline == null) {
        break missingId;
      }

      id = R.id.tv_arrival_range;
      TextView tvArrivalRange = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalRange == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_departure_range;
      TextView tvDepartureRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureRange == null) {
        break missingId;
      }

      id = R.id.tv_direct;
      TextView tvDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvDirect == null) {
        break missingId;
      }

      id = R.id.tv_one_stop;
      TextView tvOneStop = ViewBindings.findChildViewById(rootView, id);
      if (tvOneStop == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_two_stop;
      TextView tvTwoStop = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoStop == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is passed twice, as rootView and
      // as layout1.
      return new RecommendFlightsFilterBottomSheetBinding((LinearLayout) rootView, airlineList,
          arrivalSlider, departureSlider, ivBack, layout1, reset, rvAirlines, scrollview, tvAirline,
          tvArrivalRange, tvConfirm, tvDepartureRange, tvDirect, tvOneStop, tvShowMore, tvTwoStop);
    }
    // getResourceName turns the integer ID into its package:type/entry name, e.g. ending in
    // id/arrival_slider; if both arrival_slider and reset are absent, only arrival_slider is named
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the missing view is reported as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
