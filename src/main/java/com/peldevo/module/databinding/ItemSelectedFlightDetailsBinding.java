/*
 * Gives typed access to the child views of the item_selected_flight_details layout. The inflate
 * overloads create the layout and hand its root to bind, which can also be called on an existing
 * view. bind looks up fifteen child IDs in a fixed order and constructs the binding only when all
 * are present. On the first absent ID it stops and throws, naming that ID. Fields are final and
 * assigned once, so a binding stays tied to the tree it was built from.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundImageView;
import com.peldevo.module.components.RoundLinearLayout;

public final class ItemSelectedFlightDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed to RoundLinearLayout.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Found under carrier_iv and typed as RoundImageView. A child with that ID but another type
   * would make the generic lookup's assignment fail with ClassCastException.
   */
  @NonNull
  public final RoundImageView carrierIv;

  /**
   * Typed as plain View, so any widget under iv_line satisfies the lookup.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final LinearLayout llFlightDetails;

  @NonNull
  public final LinearLayout llTransit;

  @NonNull
  public final TextView tvAircraftName;

  @NonNull
  public final TextView tvArrival;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvChangeTerminal;

  @NonNull
  public final TextView tvDateGap;

  @NonNull
  public final TextView tvDeparture;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvFlightName;

  @NonNull
  public final TextView tvFlightStatus;

  @NonNull
  public final TextView tvFlyingHours;

  @NonNull
  public final TextView tvTransit;

  /**
   * Private, so only bind creates instances, after every lookup has returned a non-null view.
   */
  private ItemSelectedFlightDetailsBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundImageView carrierIv, @NonNull View ivLine,
      @NonNull LinearLayout llFlightDetails, @NonNull LinearLayout llTransit,
      @NonNull TextView tvAircraftName, @NonNull TextView tvArrival,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvChangeTerminal,
      @NonNull TextView tvDateGap, @NonNull TextView tvDeparture, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvFlightName, @NonNull TextView tvFlightStatus,
      @NonNull TextView tvFlyingHours, @NonNull TextView tvTransit) {
    this.rootView = rootView;
    this.carrierIv = carrierIv;
    this.ivLine = ivLine;
    this.llFlightDetails = llFlightDetails;
    this.llTransit = llTransit;
    this.tvAircraftName = tvAircraftName;
    this.tvArrival = tvArrival;
    this.tvArrivalTime = tvArrivalTime;
    this.tvChangeTerminal = tvChangeTerminal;
    this.tvDateGap = tvDateGap;
    this.tvDeparture = tvDeparture;
    this.tvDepartureTime = tvDepartureTime;
    this.tvFlightName = tvFlightName;
    this.tvFlightStatus = tvFlightStatus;
    this.tvFlyingHours = tvFlyingHours;
    this.tvTransit = tvTransit;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedFlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the item root rather than the
    // parent. Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.item_selected_flight_details, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedFlightDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup and declared outside the block, so after a break it names the lookup
    // that failed.
    int id;
    missingId: {
      // Order matters only for which ID is reported. If both tv_flight_status and tv_transit are
      // missing, the twelve lookups before tv_flight_status succeed, the break happens there, and
      // only tv_flight_status appears in the message.
      id = R.id.carrier_iv;
      RoundImageView carrierIv = ViewBindings.findChildViewById(rootView, id);
      if (carrierIv == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_flight_details;
      LinearLayout llFlightDetails = ViewBindings.findChildViewById(rootView, id);
      if (llFlightDetails == null) {
        break missingId;
      }

      id = R.id.ll_transit;
      LinearLayout llTransit = ViewBindings.findChildViewById(rootView, id);
      if (llTransit == null) {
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

      id = R.id.tv_change_terminal;
      TextView tvChangeTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTerminal == null) {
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

      id = R.id.tv_flight_name;
      TextView tvFlightName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightName == null) {
        break missingId;
      }

      id = R.id.tv_flight_status;
      TextView tvFlightStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightStatus == null) {
        break missingId;
      }

      id = R.id.tv_flying_hours;
      TextView tvFlyingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvFlyingHours == null) {
        break missingId;
      }

      id = R.id.tv_transit;
      TextView tvTransit = ViewBindings.findChildViewById(rootView, id);
      if (tvTransit == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RoundLinearLayout. Any other root
      // fails here after all children were found.
      return new ItemSelectedFlightDetailsBinding((RoundLinearLayout) rootView, carrierIv, ivLine,
          llFlightDetails, llTransit, tvAircraftName, tvArrival, tvArrivalTime, tvChangeTerminal,
          tvDateGap, tvDeparture, tvDepartureTime, tvFlightName, tvFlightStatus, tvFlyingHours,
          tvTransit);
    }
    // Only a break reaches this point. The numeric ID is converted to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the missing ID's name, not as a checked
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
