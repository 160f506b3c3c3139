/*
 * Gives typed access to the child views of the item_search_flight_adapter layout, so callers need
 * no lookups of their own. Both inflate overloads create the layout and pass its root to bind.
 * bind can also wrap a view that was inflated elsewhere. It resolves every required child ID in a
 * fixed order and only then calls the private constructor. If any child is absent, bind throws and
 * no binding exists, so every instance refers to one complete view tree.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

public final class ItemSearchFlightAdapterBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * RoundLinearLayout so callers need no cast.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Each public view below is the child bind found under the matching ID. None can be null,
   * because bind throws before constructing when a lookup fails.
   */
  @NonNull
  public final RoundLinearLayout llBaggage;

  @NonNull
  public final RecyclerView rvCarriers;

  @NonNull
  public final TextView tvAircraftName;

  @NonNull
  public final TextView tvArrival;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvCarryOn;

  @NonNull
  public final TextView tvChecked;

  @NonNull
  public final TextView tvDateGap;

  @NonNull
  public final TextView tvDeparture;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvFlyingHours;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTransits;

  @NonNull
  public final ImageView view;

  /**
   * Private, so bind is the only way to create an instance, and every instance has passed all
   * fourteen lookups.
   */
  private ItemSearchFlightAdapterBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout llBaggage, @NonNull RecyclerView rvCarriers,
      @NonNull TextView tvAircraftName, @NonNull TextView tvArrival,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvCarryOn, @NonNull TextView tvChecked,
      @NonNull TextView tvDateGap, @NonNull TextView tvDeparture, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvFlyingHours, @NonNull TextView tvPrice, @NonNull TextView tvTransits,
      @NonNull ImageView view) {
    this.rootView = rootView;
    this.llBaggage = llBaggage;
    this.rvCarriers = rvCarriers;
    this.tvAircraftName = tvAircraftName;
    this.tvArrival = tvArrival;
    this.tvArrivalTime = tvArrivalTime;
    this.tvCarryOn = tvCarryOn;
    this.tvChecked = tvChecked;
    this.tvDateGap = tvDateGap;
    this.tvDeparture = tvDeparture;
    this.tvDepartureTime = tvDepartureTime;
    this.tvFlyingHours = tvFlyingHours;
    this.tvPrice = tvPrice;
    this.tvTransits = tvTransits;
    this.view = view;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFlightAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params derived from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFlightAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but never attachToRoot, so the inflater can still build layout params from
    // the parent while returning the item root itself. With true, the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_search_flight_adapter, parent, false);
    // A non-null parent is required when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFlightAdapterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if the layout lacks
      // tv_price, the eleven lookups before it succeed, the break leaves id equal to
      // R.id.tv_price, and the exception below names that entry.
      id = R.id.ll_baggage;
      RoundLinearLayout llBaggage = ViewBindings.findChildViewById(rootView, id);
      if (llBaggage == null) {
        break missingId;
      }

      id = R.id.rv_carriers;
      RecyclerView rvCarriers = ViewBindings.findChildViewById(rootView, id);
      if (rvCarriers == null) {
        break missingId;
      }

      id = R.id.tv_aircraft_name;
      TextView tvAircraftName = ViewBindings.findChildViewById(rootView, id);
      if (tvAircraftName == null) {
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

      id = R.id.tv_carry_on;
      TextView tvCarryOn = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryOn == null) {
        break missingId;
      }

      id = R.id.tv_checked;
      TextView tvChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvChecked == null) {
        break missingId;
      }

      id = R.id.tv_date_gap;
      TextView tvDateGap = ViewBindings.findChildViewById(rootView, id);
      if (tvDateGap == null) {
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

      id = R.id.tv_flying_hours;
      TextView tvFlyingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvFlyingHours == null) {
        break missingId;
      }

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

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RoundLinearLayout. Any other root type
      // fails here with ClassCastException, even though every child was found.
      return new ItemSearchFlightAdapterBinding((RoundLinearLayout) rootView, llBaggage, rvCarriers,
          tvAircraftName, tvArrival, tvArrivalTime, tvCarryOn, tvChecked, tvDateGap, tvDeparture,
          tvDepartureTime, tvFlyingHours, tvPrice, tvTransits, view);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException rather than a checked exception, so
    // callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
