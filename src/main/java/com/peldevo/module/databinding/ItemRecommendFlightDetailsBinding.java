/*
 * Binds a recommended flight card under a RoundLinearLayout root: a carriers RecyclerView plus
 * eight text views for departure and arrival places and times, flying dates and hours, price and
 * transits. Inflate calls bind, and bind checks the nine children in declaration order before
 * calling the private constructor. A binding therefore either has every field set or is never
 * returned. rvCarriers gets no adapter here.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

public final class ItemRecommendFlightDetailsBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Nested list for carriers. This class only locates it and leaves the adapter and layout manager
   * to the caller.
   */
  @NonNull
  public final RecyclerView rvCarriers;

  @NonNull
  public final TextView tvArrival;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvDeparture;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvFlyingDates;

  @NonNull
  public final TextView tvFlyingHours;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTransits;

  private ItemRecommendFlightDetailsBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RecyclerView rvCarriers, @NonNull TextView tvArrival,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvDeparture,
      @NonNull TextView tvDepartureTime, @NonNull TextView tvFlyingDates,
      @NonNull TextView tvFlyingHours, @NonNull TextView tvPrice, @NonNull TextView tvTransits) {
    this.rootView = rootView;
    this.rvCarriers = rvCarriers;
    this.tvArrival = tvArrival;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDeparture = tvDeparture;
    this.tvDepartureTime = tvDepartureTime;
    this.tvFlyingDates = tvFlyingDates;
    this.tvFlyingHours = tvFlyingHours;
    this.tvPrice = tvPrice;
    this.tvTransits = tvTransits;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendFlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done only by addView below. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_recommend_flight_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendFlightDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Nine lookups share id, and the first null ends the block with id naming that view. If
    // tv_arrival_time and tv_transits are both missing, the message names tv_arrival_time, since
    // it comes earlier in the sequence.
    missingId: {
      id = R.id.rv_carriers;
      RecyclerView rvCarriers = ViewBindings.findChildViewById(rootView, id);
      if (rvCarriers == null) {
        break missingId;
      }

      id = R.id.tv_arrival;
      TextView tvArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvArrival == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_departure;
      TextView tvDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvDeparture == null) {
        break missingId;
      }

      id = R.id.tv_departure_time;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tv_flying_dates;
      TextView tvFlyingDates = ViewBindings.findChildViewById(rootView, id);
      if (tvFlyingDates == null) {
        break missingId;
      }

      id = R.id.tv_flying_hours;
      TextView tvFlyingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvFlyingHours == null) {
        break missingId;
      }

      // tv_price is the same resource id the trip card binding uses. This causes no clash, because
      // each lookup is confined to the views under this root.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_transits;
      TextView tvTransits = ViewBindings.findChildViewById(rootView, id);
      if (tvTransits == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. With eight TextViews in a row, a swap
      // would still compile but bind the wrong view.
      return new ItemRecommendFlightDetailsBinding((RoundLinearLayout) rootView, rvCarriers,
          tvArrival, tvArrivalTime, tvDeparture, tvDepartureTime, tvFlyingDates, tvFlyingHours,
          tvPrice, tvTransits);
    }
    // Only reached through a break, so id holds the missing view. getResourceName expands it to
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
