/*
 * Gives typed access to six child views of the item_trip_detals_adapter layout, including the
 * rvList RecyclerView. The inflate overloads create the layout and pass its root to bind, which
 * callers may also use on an existing view. bind resolves the IDs in a fixed order and constructs
 * the binding only if all six are found, throwing on the first one that is absent.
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

public final class ItemTripDetalsAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RoundLinearLayout so callers avoid a cast.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView passengerTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAirline;

  @NonNull
  public final TextView tvArrival;

  @NonNull
  public final TextView tvDeparture;

  @NonNull
  public final TextView tvTrip;

  /**
   * Reachable only from bind, so every instance holds six non-null child views.
   */
  private ItemTripDetalsAdapterBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView passengerTitle, @NonNull RecyclerView rvList, @NonNull TextView tvAirline,
      @NonNull TextView tvArrival, @NonNull TextView tvDeparture, @NonNull TextView tvTrip) {
    this.rootView = rootView;
    this.passengerTitle = passengerTitle;
    this.rvList = rvList;
    this.tvAirline = tvAirline;
    this.tvArrival = tvArrival;
    this.tvDeparture = tvDeparture;
    this.tvTrip = tvTrip;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripDetalsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripDetalsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root. If attachToParent is true,
    // the parent must be non-null for the manual addView below.
    View root = inflater.inflate(R.layout.item_trip_detals_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripDetalsAdapterBinding bind(@NonNull View rootView) {
    // Holds the ID last attempted, which is the one reported after a break.
    int id;
    missingId: {
      // For example, if only tv_airline is missing, passenger_title and rv_list are found, the
      // third lookup breaks with id set to R.id.tv_airline, and the later IDs are never checked.
      id = R.id.passenger_title;
      TextView passengerTitle = ViewBindings.findChildViewById(rootView, id);
      if (passengerTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_airline;
      TextView tvAirline = ViewBindings.findChildViewById(rootView, id);
      if (tvAirline == null) {
        break missingId;
      }

      id = R.id.tv_arrival;
      TextView tvArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvArrival == null) {
        break missingId;
      }

      id = R.id.tv_departure;
      TextView tvDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvDeparture == null) {
        break missingId;
      }

      id = R.id.tv_trip;
      TextView tvTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvTrip == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RoundLinearLayout, otherwise ClassCastException
      // is thrown here.
      return new ItemTripDetalsAdapterBinding((RoundLinearLayout) rootView, passengerTitle, rvList,
          tvAirline, tvArrival, tvDeparture, tvTrip);
    }
    // Reached only through a break. It turns the failing ID into its resource name for a
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
