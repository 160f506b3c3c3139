/*
 * Binds the views of the item_return_trip layout, whose root is a RoundLinearLayout, to final
 * typed fields so callers reach 21 child views without their own lookups. Either inflate overload
 * builds the view tree and hands it to bind, or a caller passes an already inflated root straight
 * to bind. bind resolves each child id in a fixed order and creates the instance only when every
 * one is found, otherwise it throws. Most views come in pairs, a plain field and one with the Dep
 * suffix, each found under its own id; tvPrice has no such partner.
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

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * one binding always points at the same view tree.
 */
public final class ItemReturnTripBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot; bind casts the passed
   * view to RoundLinearLayout, so a root of another class fails with a ClassCastException.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RecyclerView rvCarriers;

  /**
   * Paired with rvCarriers but found under rv_carriers_dep; each Dep field below follows the same
   * rule with its own _dep id.
   */
  @NonNull
  public final RecyclerView rvCarriersDep;

  @NonNull
  public final TextView tvAircraftName;

  @NonNull
  public final TextView tvAircraftNameDep;

  @NonNull
  public final TextView tvArrival;

  @NonNull
  public final TextView tvArrivalDep;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvArrivalTimeDep;

  @NonNull
  public final TextView tvDateGap;

  @NonNull
  public final TextView tvDateGapDep;

  @NonNull
  public final TextView tvDeparture;

  @NonNull
  public final TextView tvDepartureDep;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvDepartureTimeDep;

  @NonNull
  public final TextView tvFlyingHours;

  @NonNull
  public final TextView tvFlyingHoursDep;

  /**
   * The one text field with no Dep partner, bound from tv_price.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTransits;

  @NonNull
  public final TextView tvTransitsDep;

  /**
   * Bound from R.id.view; viewDep comes from R.id.view_dep.
   */
  @NonNull
  public final ImageView view;

  @NonNull
  public final ImageView viewDep;

  /**
   * Stores the views bind already resolved, in field order; it runs no checks itself, so the
   * non-null fields rely on bind having found every view.
   */
  private ItemReturnTripBinding(@NonNull RoundLinearLayout rootView, @NonNull RecyclerView rvCarriers,
      @NonNull RecyclerView rvCarriersDep, @NonNull TextView tvAircraftName,
      @NonNull TextView tvAircraftNameDep, @NonNull TextView tvArrival,
      @NonNull TextView tvArrivalDep, @NonNull TextView tvArrivalTime,
      @NonNull TextView tvArrivalTimeDep, @NonNull TextView tvDateGap,
      @NonNull TextView tvDateGapDep, @NonNull TextView tvDeparture,
      @NonNull TextView tvDepartureDep, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvDepartureTimeDep, @NonNull TextView tvFlyingHours,
      @NonNull TextView tvFlyingHoursDep, @NonNull TextView tvPrice, @NonNull TextView tvTransits,
      @NonNull TextView tvTransitsDep, @NonNull ImageView view, @NonNull ImageView viewDep) {
    this.rootView = rootView;
    this.rvCarriers = rvCarriers;
    this.rvCarriersDep = rvCarriersDep;
    this.tvAircraftName = tvAircraftName;
    this.tvAircraftNameDep = tvAircraftNameDep;
    this.tvArrival = tvArrival;
    this.tvArrivalDep = tvArrivalDep;
    this.tvArrivalTime = tvArrivalTime;
    this.tvArrivalTimeDep = tvArrivalTimeDep;
    this.tvDateGap = tvDateGap;
    this.tvDateGapDep = tvDateGapDep;
    this.tvDeparture = tvDeparture;
    this.tvDepartureDep = tvDepartureDep;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDepartureTimeDep = tvDepartureTimeDep;
    this.tvFlyingHours = tvFlyingHours;
    this.tvFlyingHoursDep = tvFlyingHoursDep;
    this.tvPrice = tvPrice;
    this.tvTransits = tvTransits;
    this.tvTransitsDep = tvTransitsDep;
    this.view = view;
    this.viewDep = viewDep;
  }

  /**
   * Narrows ViewBinding's View return type to RoundLinearLayout, so callers get the root's own
   * type without a cast.
   */
  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ItemReturnTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater build layout params from parent,
    // while the returned view stays the layout's own root for bind. When attachToParent is true,
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_return_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnTripBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block past the constructor call to the throw
    // below; id is declared outside the block so it still holds the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if tv_arrival and tv_price
      // are both absent the message names tv_arrival only.
      id = R.id.rv_carriers;
      RecyclerView rvCarriers = ViewBindings.findChildViewById(rootView, id);
      if (rvCarriers == null) {
        break missingId;
      }

      id = R.id.rv_carriers_dep;
      RecyclerView rvCarriersDep = ViewBindings.findChildViewById(rootView, id);
      if (rvCarriersDep == null) {
        break missingId;
      }

      id = R.id.tv_aircraft_name;
      TextView tvAircraftName = ViewBindings.findChildViewById(rootView, id);
      if (tvAircraftName == null) {
        break missingId;
      }

      id = R.id.tv_aircraft_name_dep;
      TextView tvAircraftNameDep = ViewBindings.findChildViewById(rootView, id);
      if (tvAircraftNameDep == null) {
        break missingId;
      }

      id = R.id.tv_arrival;
      TextView tvArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvArrival == null) {
        break missingId;
      }

      id = R.id.tv_arrival_dep;
      TextView tvArrivalDep = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalDep == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time_dep;
      TextView tvArrivalTimeDep = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTimeDep == null) {
        break missingId;
      }

      id = R.id.tv_date_gap;
      TextView tvDateGap = ViewBindings.findChildViewById(rootView, id);
      if (tvDateGap == null) {
        break missingId;
      }

      id = R.id.tv_date_gap_dep;
      TextView tvDateGapDep = ViewBindings.findChildViewById(rootView, id);
      if (tvDateGapDep == null) {
        break missingId;
      }

      id = R.id.tv_departure;
      TextView tvDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvDeparture == null) {
        break missingId;
      }

      id = R.id.tv_departure_dep;
      TextView tvDepartureDep = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureDep == null) {
        break missingId;
      }

      id = R.id.tv_departure_time;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tv_departure_time_dep;
      TextView tvDepartureTimeDep = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTimeDep == null) {
        break missingId;
      }

      id = R.id.tv_flying_hours;
      TextView tvFlyingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvFlyingHours == null) {
        break missingId;
      }

      id = R.id.tv_flying_hours_dep;
      TextView tvFlyingHoursDep = ViewBindings.findChildViewById(rootView, id);
      if (tvFlyingHoursDep == null) {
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

      id = R.id.tv_transits_dep;
      TextView tvTransitsDep = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitsDep == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_dep;
      ImageView viewDep = ViewBindings.findChildViewById(rootView, id);
      if (viewDep == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeeded; the cast of the root to RoundLinearLayout
      // happens here, after the children were checked.
      return new ItemReturnTripBinding((RoundLinearLayout) rootView, rvCarriers, rvCarriersDep,
          tvAircraftName, tvAircraftNameDep, tvArrival, tvArrivalDep, tvArrivalTime,
          tvArrivalTimeDep, tvDateGap, tvDateGapDep, tvDeparture, tvDepartureDep, tvDepartureTime,
          tvDepartureTimeDep, tvFlyingHours, tvFlyingHoursDep, tvPrice, tvTransits, tvTransitsDep,
          view, viewDep);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so the
    // message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
