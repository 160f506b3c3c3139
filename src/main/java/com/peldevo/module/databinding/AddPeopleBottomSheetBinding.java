/*
 * Holds typed references to the views of the add_people_bottom_sheet layout: a LinearLayout root,
 * three minus/plus ImageView pairs, one ImageView with id iv_back and four TextViews. Either
 * inflate overload builds the view tree and hands it to bind, which finds each child by id and
 * passes them all to the private constructor. bind can also be called on a root inflated
 * elsewhere. The fields are final and set once, so a holder stays tied to the tree it was bound
 * to.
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

public final class AddPeopleBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdultsMinus;

  @NonNull
  public final ImageView ivAdultsPlus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChildrenMinus;

  @NonNull
  public final ImageView ivChildrenPlus;

  @NonNull
  public final ImageView ivInfantsMinus;

  @NonNull
  public final ImageView ivInfantsPlus;

  @NonNull
  public final TextView tvAdultsCount;

  @NonNull
  public final TextView tvChildrenCount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInfantsCount;

  private AddPeopleBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdultsMinus,
      @NonNull ImageView ivAdultsPlus, @NonNull ImageView ivBack, @NonNull ImageView ivChildrenMinus,
      @NonNull ImageView ivChildrenPlus, @NonNull ImageView ivInfantsMinus,
      @NonNull ImageView ivInfantsPlus, @NonNull TextView tvAdultsCount,
      @NonNull TextView tvChildrenCount, @NonNull TextView tvConfirm,
      @NonNull TextView tvInfantsCount) {
    this.rootView = rootView;
    this.ivAdultsMinus = ivAdultsMinus;
    this.ivAdultsPlus = ivAdultsPlus;
    this.ivBack = ivBack;
    this.ivChildrenMinus = ivChildrenMinus;
    this.ivChildrenPlus = ivChildrenPlus;
    this.ivInfantsMinus = ivInfantsMinus;
    this.ivInfantsPlus = ivInfantsPlus;
    this.tvAdultsCount = tvAdultsCount;
    this.tvChildrenCount = tvChildrenCount;
    this.tvConfirm = tvConfirm;
    this.tvInfantsCount = tvInfantsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPeopleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPeopleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here.
    // Attaching happens through the explicit addView below, and the view handed to bind is the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.add_people_bottom_sheet, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPeopleBottomSheetBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the view being tried. When a lookup fails and control
    // breaks out of the labeled block, id still names that view for the error message below.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first missing view ends the search. If both
      // tv_confirm and tv_infants_count were absent, only tv_confirm would be reported.
      id = R.id.iv_adults_minus;
      ImageView ivAdultsMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivAdultsMinus == null) {
        break missingId;
      }

      id = R.id.iv_adults_plus;
      ImageView ivAdultsPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivAdultsPlus == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_children_minus;
      ImageView ivChildrenMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivChildrenMinus == null) {
        break missingId;
      }

      id = R.id.iv_children_plus;
      ImageView ivChildrenPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivChildrenPlus == null) {
        break missingId;
      }

      id = R.id.iv_infants_minus;
      ImageView ivInfantsMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivInfantsMinus == null) {
        break missingId;
      }

      id = R.id.iv_infants_plus;
      ImageView ivInfantsPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivInfantsPlus == null) {
        break missingId;
      }

      id = R.id.tv_adults_count;
      TextView tvAdultsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultsCount == null) {
        break missingId;
      }

      id = R.id.tv_children_count;
      TextView tvChildrenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenCount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_infants_count;
      TextView tvInfantsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInfantsCount == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all eleven lookups have succeeded.
      return new AddPeopleBottomSheetBinding((LinearLayout) rootView, ivAdultsMinus, ivAdultsPlus,
          ivBack, ivChildrenMinus, ivChildrenPlus, ivInfantsMinus, ivInfantsPlus, tvAdultsCount,
          tvChildrenCount, tvConfirm, tvInfantsCount);
    }
    // This is reached only through a break. getResourceName gives the full name in the form
    // package:id/entry, so a missing iv_back yields a message ending in :id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
