/*
 * Gives typed, non-null access to the guest detail layout's add, back and next buttons, five
 * progress markers, guest list, round container, toolbar and four text views. Either inflate
 * overload builds the tree from the layout resource and passes its root to bind. Bind looks up
 * each child by id in a fixed order and either returns a holder filled through the private
 * constructor or throws with the name of the first id it could not resolve. Fields are final and
 * set once, so a newly inflated tree needs a new bind call.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solrebex.R;
import com.solrebex.views.components.RoundLinearLayout;

/**
 * Construction goes only through bind, so a holder never exists with a required child missing.
 */
public final class FragmentGuestDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddGuest;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final LinearLayout llProgressIndicator;

  @NonNull
  public final View progressBar1;

  @NonNull
  public final View progressBar2;

  @NonNull
  public final View progressBar3;

  @NonNull
  public final View progressBar4;

  @NonNull
  public final View progressBar5;

  @NonNull
  public final RoundLinearLayout rllGuestDetails;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGuests;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvContactPersonHint;

  @NonNull
  public final TextView tvMaxGuestsHint;

  @NonNull
  public final TextView tvSelectGuests;

  @NonNull
  public final TextView tvTitle;

  private FragmentGuestDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddGuest, @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnNext, @NonNull LinearLayout llProgressIndicator,
      @NonNull View progressBar1, @NonNull View progressBar2, @NonNull View progressBar3,
      @NonNull View progressBar4, @NonNull View progressBar5,
      @NonNull RoundLinearLayout rllGuestDetails, @NonNull RecyclerView rvGuests,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvContactPersonHint,
      @NonNull TextView tvMaxGuestsHint, @NonNull TextView tvSelectGuests,
      @NonNull TextView tvTitle) {
    // Assigns references only; no view state is touched.
    this.rootView = rootView;
    this.btnAddGuest = btnAddGuest;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.llProgressIndicator = llProgressIndicator;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.rllGuestDetails = rllGuestDetails;
    this.rvGuests = rvGuests;
    this.toolbar = toolbar;
    this.tvContactPersonHint = tvContactPersonHint;
    this.tvMaxGuestsHint = tvMaxGuestsHint;
    this.tvSelectGuests = tvSelectGuests;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root is inflated without a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout's root instead of the
    // parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_guest_detail, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its value after a break identifies the missing view.
    int id;
    // Lookups run in a fixed order, storing the id before each one, and the first null breaks out.
    // If tv_select_guests were absent, the thirteen lookups before it succeed, id stays
    // R.id.tv_select_guests, and the exception names it; tv_title is then never searched.
    missingId: {
      id = R.id.btn_add_guest;
      MaterialButton btnAddGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGuest == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_progress_indicator;
      LinearLayout llProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llProgressIndicator == null) {
        break missingId;
      }

      id = R.id.progress_bar_1;
      View progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_bar_2;
      View progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_bar_3;
      View progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progress_bar_4;
      View progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progress_bar_5;
      View progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.rll_guest_details;
      RoundLinearLayout rllGuestDetails = ViewBindings.findChildViewById(rootView, id);
      if (rllGuestDetails == null) {
        break missingId;
      }

      id = R.id.rv_guests;
      RecyclerView rvGuests = ViewBindings.findChildViewById(rootView, id);
      if (rvGuests == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_contact_person_hint;
      TextView tvContactPersonHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPersonHint == null) {
        break missingId;
      }

      id = R.id.tv_max_guests_hint;
      TextView tvMaxGuestsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxGuestsHint == null) {
        break missingId;
      }

      id = R.id.tv_select_guests;
      TextView tvSelectGuests = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGuests == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new FragmentGuestDetailBinding((ConstraintLayout) rootView, btnAddGuest, btnBack,
          btnNext, llProgressIndicator, progressBar1, progressBar2, progressBar3, progressBar4,
          progressBar5, rllGuestDetails, rvGuests, toolbar, tvContactPersonHint, tvMaxGuestsHint,
          tvSelectGuests, tvTitle);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial holder, which is what lets every field be declared
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
