/*
 * Binds the fragment_add_ff layout: an editable flyer-number field, a back image, a top bar, and
 * text views for airline, passenger and confirm. inflate creates the tree and passes it to bind,
 * which resolves all six children by ID and builds an instance holding them with the root. Because
 * every field is final and set once, an instance reflects exactly the tree it was bound from;
 * binding a new inflation gives a new instance.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundImageView;

public final class FragmentAddFfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText among the bound views; the others are TextView, LinearLayout or
   * RoundImageView.
   */
  @NonNull
  public final EditText etFlyerNumber;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvAirline;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPassenger;

  private FragmentAddFfBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFlyerNumber, @NonNull RoundImageView ivBack,
      @NonNull LinearLayout topBar, @NonNull TextView tvAirline, @NonNull TextView tvConfirm,
      @NonNull TextView tvPassenger) {
    this.rootView = rootView;
    this.etFlyerNumber = etFlyerNumber;
    this.ivBack = ivBack;
    this.topBar = topBar;
    this.tvAirline = tvAirline;
    this.tvConfirm = tvConfirm;
    this.tvPassenger = tvPassenger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is what bind
    // expects; attaching would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_add_ff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFfBinding bind(@NonNull View rootView) {
    int id;
    // et_flyer_number is checked first and tv_passenger last; a layout missing both reports
    // et_flyer_number, because the break happens at the first null.
    missingId: {
      id = R.id.et_flyer_number;
      EditText etFlyerNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFlyerNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_airline;
      TextView tvAirline = ViewBindings.findChildViewById(rootView, id);
      if (tvAirline == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_passenger;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      return new FragmentAddFfBinding((LinearLayout) rootView, etFlyerNumber, ivBack, topBar,
          tvAirline, tvConfirm, tvPassenger);
    }
    // Only the single missing ID is reported; later IDs are never looked up once a break occurs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
