/*
 * Inflates the fragment_home_fly layout and holds its eighteen required child views in public
 * final fields, so callers reach them without repeated ID lookups. Both inflate overloads end in
 * bind. bind looks up each child by resource ID in a fixed order, then passes them all, with the
 * root cast to RoundLinearLayout, to the private constructor. Instances cannot change after
 * construction and can only be obtained through inflate or bind. If any child is absent, no
 * instance is made and bind throws a NullPointerException naming the first missing ID.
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
import com.peldevo.module.components.RoundLinearLayout;

/**
 * Implements ViewBinding so shared code can ask any binding for its root. Every public field is
 * non-null on any instance, because bind constructs one only after all lookups succeed.
 */
public final class FragmentHomeFlyBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout cabinTypeDropdown;

  @NonNull
  public final RecyclerView flightList;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llFlightCard;

  @NonNull
  public final LinearLayout llMultiCity;

  @NonNull
  public final LinearLayout llOneWay;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final RecyclerView rvFeatured;

  @NonNull
  public final TextView search;

  @NonNull
  public final RoundLinearLayout selectPassengers;

  /**
   * Held as a LinearLayout rather than a TextView, so text-setting calls are not available on it.
   */
  @NonNull
  public final LinearLayout tvAddFlight;

  @NonNull
  public final TextView tvCabinType;

  @NonNull
  public final TextView tvFeaturedForYou;

  @NonNull
  public final TextView tvMultiCity;

  @NonNull
  public final TextView tvOneWay;

  @NonNull
  public final TextView tvPassengerCount;

  @NonNull
  public final TextView tvReturn;

  /**
   * Called only from bind, which guarantees that each argument is a non-null view found under the
   * root. It stores the references without checking them.
   */
  private FragmentHomeFlyBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout cabinTypeDropdown, @NonNull RecyclerView flightList,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llFlightCard,
      @NonNull LinearLayout llMultiCity, @NonNull LinearLayout llOneWay,
      @NonNull LinearLayout llReturn, @NonNull RecyclerView rvFeatured, @NonNull TextView search,
      @NonNull RoundLinearLayout selectPassengers, @NonNull LinearLayout tvAddFlight,
      @NonNull TextView tvCabinType, @NonNull TextView tvFeaturedForYou,
      @NonNull TextView tvMultiCity, @NonNull TextView tvOneWay,
      @NonNull TextView tvPassengerCount, @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.cabinTypeDropdown = cabinTypeDropdown;
    this.flightList = flightList;
    this.line1 = line1;
    this.line2 = line2;
    this.llFlightCard = llFlightCard;
    this.llMultiCity = llMultiCity;
    this.llOneWay = llOneWay;
    this.llReturn = llReturn;
    this.rvFeatured = rvFeatured;
    this.search = search;
    this.selectPassengers = selectPassengers;
    this.tvAddFlight = tvAddFlight;
    this.tvCabinType = tvCabinType;
    this.tvFeaturedForYou = tvFeaturedForYou;
    this.tvMultiCity = tvMultiCity;
    this.tvOneWay = tvOneWay;
    this.tvPassengerCount = tvPassengerCount;
    this.tvReturn = tvReturn;
  }

  /**
   * Narrows the View that ViewBinding declares to RoundLinearLayout, so callers can use that
   * class's methods without a cast.
   */
  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the caller decides later where the returned
   * root is placed.
   */
  @NonNull
  public static FragmentHomeFlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without adding the view. Attachment is left to the explicit addView below, so it happens at
    // most once.
    View root = inflater.inflate(R.layout.fragment_home_fly, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view. It must contain all eighteen children and must itself be a
   * RoundLinearLayout.
   */
  @NonNull
  public static FragmentHomeFlyBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its ID.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the ID that
    // failed. The lookup order therefore decides which ID is reported: if line1 and search are
    // both missing, only line1 is named.
    missingId: {
      id = R.id.cabin_type_dropdown;
      // The result is cast to the declared local type. A child that has this ID but a different
      // view class fails with a ClassCastException instead of breaking out.
      RoundLinearLayout cabinTypeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (cabinTypeDropdown == null) {
        break missingId;
      }

      id = R.id.flight_list;
      RecyclerView flightList = ViewBindings.findChildViewById(rootView, id);
      if (flightList == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_flight_card;
      LinearLayout llFlightCard = ViewBindings.findChildViewById(rootView, id);
      if (llFlightCard == null) {
        break missingId;
      }

      id = R.id.ll_multi_city;
      LinearLayout llMultiCity = ViewBindings.findChildViewById(rootView, id);
      if (llMultiCity == null) {
        break missingId;
      }

      id = R.id.ll_one_way;
      LinearLayout llOneWay = ViewBindings.findChildViewById(rootView, id);
      if (llOneWay == null) {
        break missingId;
      }

      id = R.id.ll_return;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.rv_featured;
      RecyclerView rvFeatured = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatured == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.select_passengers;
      RoundLinearLayout selectPassengers = ViewBindings.findChildViewById(rootView, id);
      if (selectPassengers == null) {
        break missingId;
      }

      id = R.id.tv_add_flight;
      LinearLayout tvAddFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFlight == null) {
        break missingId;
      }

      id = R.id.tv_cabin_type;
      TextView tvCabinType = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinType == null) {
        break missingId;
      }

      id = R.id.tv_featured_for_you;
      TextView tvFeaturedForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedForYou == null) {
        break missingId;
      }

      id = R.id.tv_multi_city;
      TextView tvMultiCity = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiCity == null) {
        break missingId;
      }

      id = R.id.tv_one_way;
      TextView tvOneWay = ViewBindings.findChildViewById(rootView, id);
      if (tvOneWay == null) {
        break missingId;
      }

      id = R.id.tv_passenger_count;
      TextView tvPassengerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerCount == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root cast happens here, so a root
      // that is not a RoundLinearLayout fails only after its children were found.
      return new FragmentHomeFlyBinding((RoundLinearLayout) rootView, cabinTypeDropdown,
          flightList, line1, line2, llFlightCard, llMultiCity, llOneWay, llReturn, rvFeatured,
          search, selectPassengers, tvAddFlight, tvCabinType, tvFeaturedForYou, tvMultiCity,
          tvOneWay, tvPassengerCount, tvReturn);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. When that child is
    // absent, the message ends in id/flight_list, which is readable where the raw integer is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
