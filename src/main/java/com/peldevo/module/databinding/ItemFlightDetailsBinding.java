/*
 * Binds the item_flight_details layout, whose root is a RoundLinearLayout, to three typed fields.
 * Inflate creates the tree and hands it to bind. Bind looks up flight_number, rv_transits and
 * tv_departure_date in that order and fails on the first one that is absent. Nothing is configured
 * on the views here: the RecyclerView gets no adapter or layout manager from this code.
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

public final class ItemFlightDetailsBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView flightNumber;

  @NonNull
  public final RecyclerView rvTransits;

  @NonNull
  public final TextView tvDepartureDate;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ItemFlightDetailsBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView flightNumber, @NonNull RecyclerView rvTransits,
      @NonNull TextView tvDepartureDate) {
    this.rootView = rootView;
    this.flightNumber = flightNumber;
    this.rvTransits = rvTransits;
    this.tvDepartureDate = tvDepartureDate;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is given; the parent only shapes LayoutParams, and
    // the view is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_flight_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup is scoped to rootView, so this id can also appear in other layouts without
      // clashing.
      id = R.id.flight_number;
      TextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.rv_transits;
      // If the view under rv_transits is not a RecyclerView, the assignment throws
      // ClassCastException rather than reaching the null check.
      RecyclerView rvTransits = ViewBindings.findChildViewById(rootView, id);
      if (rvTransits == null) {
        break missingId;
      }

      id = R.id.tv_departure_date;
      TextView tvDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureDate == null) {
        break missingId;
      }

      // Casting the root to RoundLinearLayout happens last, so a wrong root class is reported only
      // once all three children are found.
      return new ItemFlightDetailsBinding((RoundLinearLayout) rootView, flightNumber, rvTransits,
          tvDepartureDate);
    }
    // id still holds whichever of the three lookups broke out, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
