/*
 * Wraps the views of the item_flight_booking layout in typed final fields, so callers reach its
 * fifteen child views without repeated id lookups. Control runs from inflate to bind to the
 * private constructor. Inflate builds the view tree and bind looks up each child by id. Bind then
 * either returns a fully populated binding or throws, so no partly filled instance can exist. The
 * binding keeps no state beyond these view references, and they never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;
import com.google.android.material.divider.MaterialDivider;

/**
 * Each field is final and set once from bind, so any live instance holds non-null references that
 * all come from the same inflated tree.
 */
public final class ItemFlightBookingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed RoundLinearLayout because bind
   * casts the root view it was given to that class.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * A RoundLinearLayout found below the root, distinct from rootView even though both have the
   * same class.
   */
  @NonNull
  public final RoundLinearLayout card;

  @NonNull
  public final MaterialDivider dateDivider;

  @NonNull
  public final ImageView ivRemoveFlight;

  @NonNull
  public final ImageView ivSwap;

  /**
   * A plain LinearLayout, while its two neighbours below are RoundLinearLayout; if the view under
   * an id changes class, this field type and the matching local in bind must change with it.
   */
  @NonNull
  public final LinearLayout llFlightNumber;

  @NonNull
  public final RoundLinearLayout llReturnDate;

  @NonNull
  public final RoundLinearLayout llSelectDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateGap;

  @NonNull
  public final TextView tvDateReturn;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFlight;

  @NonNull
  public final TextView tvFlightNum;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  /**
   * Private, so bind is the only way to create an instance; the arguments arrive in field order
   * and are stored without checks because bind has already rejected nulls.
   */
  private ItemFlightBookingBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout card, @NonNull MaterialDivider dateDivider,
      @NonNull ImageView ivRemoveFlight, @NonNull ImageView ivSwap,
      @NonNull LinearLayout llFlightNumber, @NonNull RoundLinearLayout llReturnDate,
      @NonNull RoundLinearLayout llSelectDate, @NonNull TextView tvDate,
      @NonNull TextView tvDateGap, @NonNull TextView tvDateReturn, @NonNull TextView tvDay,
      @NonNull TextView tvFlight, @NonNull TextView tvFlightNum, @NonNull TextView tvFrom,
      @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.card = card;
    this.dateDivider = dateDivider;
    this.ivRemoveFlight = ivRemoveFlight;
    this.ivSwap = ivSwap;
    this.llFlightNumber = llFlightNumber;
    this.llReturnDate = llReturnDate;
    this.llSelectDate = llSelectDate;
    this.tvDate = tvDate;
    this.tvDateGap = tvDateGap;
    this.tvDateReturn = tvDateReturn;
    this.tvDay = tvDay;
    this.tvFlight = tvFlight;
    this.tvFlightNum = tvFlightNum;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build LayoutParams from, and the
   * root's layout_ attributes are not applied until someone adds the view to a container.
   */
  @NonNull
  public static ItemFlightBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build LayoutParams; attachToRoot is
    // false, so adding the view is left to the branch below.
    View root = inflater.inflate(R.layout.item_flight_booking, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException before
    // bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightBookingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the lookup that failed, which the
    // error message below relies on.
    int id;
    // Every break leaves this labeled block and falls through to the throw, skipping the return,
    // so the return inside the block is the only normal exit.
    missingId: {
      id = R.id.card;
      // findChildViewById searches the views below rootView rather than rootView itself. A view of
      // another class under this id fails with ClassCastException at this assignment, not with the
      // missing-id error.
      RoundLinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.date_divider;
      MaterialDivider dateDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateDivider == null) {
        break missingId;
      }

      id = R.id.iv_remove_flight;
      ImageView ivRemoveFlight = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveFlight == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. For example, if card, date_divider
      // and iv_remove_flight exist but iv_swap does not, id equals R.id.iv_swap when the break
      // fires, and the remaining ids are never checked.
      id = R.id.iv_swap;
      ImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      id = R.id.ll_flight_number;
      LinearLayout llFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (llFlightNumber == null) {
        break missingId;
      }

      id = R.id.ll_return_date;
      RoundLinearLayout llReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (llReturnDate == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      RoundLinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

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

      id = R.id.tv_date_return;
      TextView tvDateReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvDateReturn == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_flight;
      TextView tvFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlight == null) {
        break missingId;
      }

      id = R.id.tv_flight_num;
      TextView tvFlightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightNum == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The cast of rootView runs only after all fifteen lookups succeed, so a root of the wrong
      // class shows up here as ClassCastException.
      return new ItemFlightBookingBinding((RoundLinearLayout) rootView, card, dateDivider,
          ivRemoveFlight, ivSwap, llFlightNumber, llReturnDate, llSelectDate, tvDate, tvDateGap,
          tvDateReturn, tvDay, tvFlight, tvFlightNum, tvFrom, tvTo);
    }
    // getResourceName turns the int id into its package:type/entry name, so the example above
    // yields a message ending in id/iv_swap.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
