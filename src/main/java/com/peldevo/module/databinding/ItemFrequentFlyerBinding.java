/*
 * Binds the item_frequent_flyer layout, a LinearLayout root with an EditText, an ImageView, a
 * nested LinearLayout and two TextViews, to final fields. Bind resolves all five in order and
 * throws at the first missing one, naming it. The binding only holds the references; reading or
 * writing the EditText's text is left to callers.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;

public final class ItemFrequentFlyerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one editable view here; it is found by et_flyer_number and typed EditText, so a plain
   * TextView under that id would fail with ClassCastException in bind.
   */
  @NonNull
  public final EditText etFlyerNumber;

  @NonNull
  public final ImageView ivRemoveFlight;

  @NonNull
  public final LinearLayout llFlightNumber;

  @NonNull
  public final TextView tvAirline;

  @NonNull
  public final TextView tvFlyerNumber;

  /**
   * Private, so instances come only from bind with all five children present.
   */
  private ItemFrequentFlyerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFlyerNumber, @NonNull ImageView ivRemoveFlight,
      @NonNull LinearLayout llFlightNumber, @NonNull TextView tvAirline,
      @NonNull TextView tvFlyerNumber) {
    this.rootView = rootView;
    this.etFlyerNumber = etFlyerNumber;
    this.ivRemoveFlight = ivRemoveFlight;
    this.llFlightNumber = llFlightNumber;
    this.tvAirline = tvAirline;
    this.tvFlyerNumber = tvFlyerNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrequentFlyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrequentFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for LayoutParams only; with attachToParent true a null parent makes addView
    // throw before bind runs.
    View root = inflater.inflate(R.layout.item_frequent_flyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrequentFlyerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // et_flyer_number is checked first, so when several ids are absent the message names this
      // one.
      id = R.id.et_flyer_number;
      EditText etFlyerNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFlyerNumber == null) {
        break missingId;
      }

      // The same id name is used in the flight booking layout, but this search is limited to this
      // rootView's descendants.
      id = R.id.iv_remove_flight;
      ImageView ivRemoveFlight = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveFlight == null) {
        break missingId;
      }

      // Typed plain LinearLayout, unlike the RoundLinearLayout stored under the same field name in
      // the flight booking binding.
      id = R.id.ll_flight_number;
      LinearLayout llFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (llFlightNumber == null) {
        break missingId;
      }

      id = R.id.tv_airline;
      TextView tvAirline = ViewBindings.findChildViewById(rootView, id);
      if (tvAirline == null) {
        break missingId;
      }

      id = R.id.tv_flyer_number;
      TextView tvFlyerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFlyerNumber == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after every child lookup has passed.
      return new ItemFrequentFlyerBinding((LinearLayout) rootView, etFlyerNumber, ivRemoveFlight,
          llFlightNumber, tvAirline, tvFlyerNumber);
    }
    // The message carries the failed id's full resource name, taken from the last value assigned
    // to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
