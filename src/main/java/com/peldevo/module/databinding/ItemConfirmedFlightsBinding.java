/*
 * Wraps one inflated item_confirmed_flights view tree and exposes its root LinearLayout plus seven
 * child views as final fields. Both inflate overloads build the tree and pass it to bind, and bind
 * can also be called directly on an existing view. bind looks up each child by ID and creates the
 * binding only when all seven are found; otherwise it throws, naming the first missing ID.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;

public final class ItemConfirmedFlightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View end;

  @NonNull
  public final TextView flightNumber;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTrip;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * fields is ever null.
   */
  private ItemConfirmedFlightsBinding(@NonNull LinearLayout rootView, @NonNull View end,
      @NonNull TextView flightNumber, @NonNull RecyclerView rvList, @NonNull TextView tvDate,
      @NonNull TextView tvDuration, @NonNull TextView tvMore, @NonNull TextView tvTrip) {
    this.rootView = rootView;
    this.end = end;
    this.flightNumber = flightNumber;
    this.rvList = rvList;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvMore = tvMore;
    this.tvTrip = tvTrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmedFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmedFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout parameters to the root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_confirmed_flights, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmedFlightsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each step sets id before testing, so a break leaves id on the first missing view. For
    // example, if tv_date is absent, end, flight_number and rv_list pass, id is R.id.tv_date, and
    // tv_duration, tv_more and tv_trip are never looked up.
    missingId: {
      id = R.id.end;
      View end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.flight_number;
      TextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_trip;
      TextView tvTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvTrip == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemConfirmedFlightsBinding((LinearLayout) rootView, end, flightNumber, rvList,
          tvDate, tvDuration, tvMore, tvTrip);
    }
    // This line is reached only through a break, so id is always assigned; getResourceName turns
    // it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
