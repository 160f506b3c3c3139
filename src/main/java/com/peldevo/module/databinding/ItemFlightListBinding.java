/*
 * Binds the item_flight_list layout, a LinearLayout root with seven TextViews, to public final
 * fields. Inflate builds the tree and passes it to bind. Bind walks the ids in a fixed order, and
 * at the first null lookup it breaks out of its labeled block and throws with that id's name. Only
 * after all seven lookups succeed is the root cast and the instance built, so callers either get
 * every field set or nothing.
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

/**
 * Apart from getRoot, which returns the root typed as LinearLayout, every field holds a TextView.
 */
public final class ItemFlightListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flightNumber;

  @NonNull
  public final TextView tvCabinType;

  @NonNull
  public final TextView tvCarriers;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateGap;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; all seven TextViews arrive already verified by bind.
   */
  private ItemFlightListBinding(@NonNull LinearLayout rootView, @NonNull TextView flightNumber,
      @NonNull TextView tvCabinType, @NonNull TextView tvCarriers, @NonNull TextView tvDate,
      @NonNull TextView tvDateGap, @NonNull TextView tvDestination, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flightNumber = flightNumber;
    this.tvCabinType = tvCabinType;
    this.tvCarriers = tvCarriers;
    this.tvDate = tvDate;
    this.tvDateGap = tvDateGap;
    this.tvDestination = tvDestination;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams for the root; the layout is added to it only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_flight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order matches field order: flight_number, tv_cabin_type, tv_carriers, tv_date,
      // tv_date_gap, tv_destination, tv_time.
      id = R.id.flight_number;
      TextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.tv_cabin_type;
      TextView tvCabinType = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinType == null) {
        break missingId;
      }

      id = R.id.tv_carriers;
      TextView tvCarriers = ViewBindings.findChildViewById(rootView, id);
      if (tvCarriers == null) {
        break missingId;
      }

      // tv_date and tv_date_gap share their names with ids in the flight booking layout. Because
      // the search stays below this rootView, each binding gets only its own layout's views.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_gap;
      TextView tvDateGap = ViewBindings.findChildViewById(rootView, id);
      if (tvDateGap == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      // If every earlier id is present but tv_time is absent, id holds R.id.tv_time at the break,
      // and the message ends in id/tv_time.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the LinearLayout cast is the last
      // check that can fail.
      return new ItemFlightListBinding((LinearLayout) rootView, flightNumber, tvCabinType,
          tvCarriers, tvDate, tvDateGap, tvDestination, tvTime);
    }
    // Because id is updated before each lookup, it still names the view that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
