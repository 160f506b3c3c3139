/*
 * Holds the arrival, departure and terminal text views of a flight entry, under a
 * RoundLinearLayout root. Every inflate path goes through bind. Bind resolves the three children
 * in a fixed order and throws on the first one that is absent, so an instance either has all
 * fields set or is never created.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

public final class ItemMyTripFlightListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvArrivalCity;

  @NonNull
  public final TextView tvDepartureCity;

  @NonNull
  public final TextView tvTerminal;

  private ItemMyTripFlightListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvArrivalCity, @NonNull TextView tvDepartureCity,
      @NonNull TextView tvTerminal) {
    this.rootView = rootView;
    this.tvArrivalCity = tvArrivalCity;
    this.tvDepartureCity = tvDepartureCity;
    this.tvTerminal = tvTerminal;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTripFlightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTripFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when not attaching. Attachment happens only through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_trip_flight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTripFlightListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run arrival, then departure, then terminal. For a layout lacking both
    // tv_departure_city and tv_terminal, id stops at tv_departure_city and that name goes into the
    // exception.
    missingId: {
      id = R.id.tv_arrival_city;
      TextView tvArrivalCity = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalCity == null) {
        break missingId;
      }

      id = R.id.tv_departure_city;
      TextView tvDepartureCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureCity == null) {
        break missingId;
      }

      id = R.id.tv_terminal;
      TextView tvTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminal == null) {
        break missingId;
      }

      // The root must actually be a RoundLinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ItemMyTripFlightListBinding((RoundLinearLayout) rootView, tvArrivalCity,
          tvDepartureCity, tvTerminal);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception
    // identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
