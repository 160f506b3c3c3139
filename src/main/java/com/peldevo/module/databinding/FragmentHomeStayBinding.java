/*
 * Inflates the fragment_home_stay layout and holds its twelve required child views in public final
 * fields, among them an EditText, an ImageView, a RecyclerView, text views and several layouts.
 * Both inflate overloads lead into bind. bind looks up each child by ID in a fixed order and
 * passes them, with the root cast to RoundLinearLayout, to the private constructor. A missing
 * child stops construction and raises a NullPointerException naming the first absent ID, so
 * callers never receive a partly filled binding.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

/**
 * Every public field is non-null on any instance, since the only way to create one is bind after
 * all twelve lookups succeed.
 */
public final class FragmentHomeStayBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final EditText etDestination;

  @NonNull
  public final ImageView ivCalendarStart;

  @NonNull
  public final RoundLinearLayout llNights;

  /**
   * Typed as ConstraintLayout, so the view carrying this ID must be a ConstraintLayout or a
   * subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llSelectDates;

  @NonNull
  public final RoundLinearLayout llStayCard;

  @NonNull
  public final RecyclerView rvDestinationDropdown;

  @NonNull
  public final TextView searchHotels;

  @NonNull
  public final LinearLayout selectGuests;

  @NonNull
  public final LinearLayout selectLocation;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvGuestCount;

  @NonNull
  public final TextView tvNights;

  /**
   * Stores the references as given. Only bind calls this.
   */
  private FragmentHomeStayBinding(@NonNull RoundLinearLayout rootView,
      @NonNull EditText etDestination, @NonNull ImageView ivCalendarStart,
      @NonNull RoundLinearLayout llNights, @NonNull ConstraintLayout llSelectDates,
      @NonNull RoundLinearLayout llStayCard, @NonNull RecyclerView rvDestinationDropdown,
      @NonNull TextView searchHotels, @NonNull LinearLayout selectGuests,
      @NonNull LinearLayout selectLocation, @NonNull TextView tvDateRange,
      @NonNull TextView tvGuestCount, @NonNull TextView tvNights) {
    this.rootView = rootView;
    this.etDestination = etDestination;
    this.ivCalendarStart = ivCalendarStart;
    this.llNights = llNights;
    this.llSelectDates = llSelectDates;
    this.llStayCard = llStayCard;
    this.rvDestinationDropdown = rvDestinationDropdown;
    this.searchHotels = searchHotels;
    this.selectGuests = selectGuests;
    this.selectLocation = selectLocation;
    this.tvDateRange = tvDateRange;
    this.tvGuestCount = tvGuestCount;
    this.tvNights = tvNights;
  }

  /**
   * Returns the root with its concrete RoundLinearLayout type, narrowing the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, which leaves placement
   * of the returned root to the caller.
   */
  @NonNull
  public static FragmentHomeStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The inflater uses parent only for layout params, and
    // the addView below attaches the view at most once.
    View root = inflater.inflate(R.layout.fragment_home_stay, parent, false);
    // When true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RoundLinearLayout, or the constructor call fails with a ClassCastException
   * after every child was found.
   */
  @NonNull
  public static FragmentHomeStayBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its ID.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's ID. If tv_guest_count is
    // missing, the message carries the resource name ending in id/tv_guest_count, and tv_nights is
    // never looked up.
    missingId: {
      id = R.id.et_destination;
      EditText etDestination = ViewBindings.findChildViewById(rootView, id);
      if (etDestination == null) {
        break missingId;
      }

      id = R.id.iv_calendar_start;
      ImageView ivCalendarStart = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarStart == null) {
        break missingId;
      }

      id = R.id.ll_nights;
      RoundLinearLayout llNights = ViewBindings.findChildViewById(rootView, id);
      if (llNights == null) {
        break missingId;
      }

      id = R.id.ll_select_dates;
      ConstraintLayout llSelectDates = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDates == null) {
        break missingId;
      }

      id = R.id.ll_stay_card;
      RoundLinearLayout llStayCard = ViewBindings.findChildViewById(rootView, id);
      if (llStayCard == null) {
        break missingId;
      }

      id = R.id.rv_destination_dropdown;
      RecyclerView rvDestinationDropdown = ViewBindings.findChildViewById(rootView, id);
      if (rvDestinationDropdown == null) {
        break missingId;
      }

      id = R.id.search_hotels;
      TextView searchHotels = ViewBindings.findChildViewById(rootView, id);
      if (searchHotels == null) {
        break missingId;
      }

      id = R.id.select_guests;
      LinearLayout selectGuests = ViewBindings.findChildViewById(rootView, id);
      if (selectGuests == null) {
        break missingId;
      }

      id = R.id.select_location;
      LinearLayout selectLocation = ViewBindings.findChildViewById(rootView, id);
      if (selectLocation == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_guest_count;
      TextView tvGuestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestCount == null) {
        break missingId;
      }

      id = R.id.tv_nights;
      TextView tvNights = ViewBindings.findChildViewById(rootView, id);
      if (tvNights == null) {
        break missingId;
      }

      return new FragmentHomeStayBinding((RoundLinearLayout) rootView, etDestination,
          ivCalendarStart, llNights, llSelectDates, llStayCard, rvDestinationDropdown, searchHotels,
          selectGuests, selectLocation, tvDateRange, tvGuestCount, tvNights);
    }
    // Converts the numeric ID to its full resource name for the message; this runs only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
