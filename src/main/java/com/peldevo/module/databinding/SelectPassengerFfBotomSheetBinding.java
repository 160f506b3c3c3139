/*
 * Binds the select_passenger_ff_botom_sheet layout: under a RoundLinearLayout root it finds
 * no_data, wraps it as an EmptyRecyclerViewBinding, and finds rv_list. inflate builds the tree and
 * hands its root to bind, which returns a full binding or throws naming the first missing ID.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

public final class SelectPassengerFfBotomSheetBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final EmptyRecyclerViewBinding noData;

  @NonNull
  public final RecyclerView rvList;

  private SelectPassengerFfBotomSheetBinding(@NonNull RoundLinearLayout rootView,
      @NonNull EmptyRecyclerViewBinding noData, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.noData = noData;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPassengerFfBotomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPassengerFfBotomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root is returned; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.select_passenger_ff_botom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPassengerFfBotomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The nested layout is bound before rv_list is looked up, so any failure inside that bind
      // surfaces before rv_list is checked.
      EmptyRecyclerViewBinding binding_noData = EmptyRecyclerViewBinding.bind(noData);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new SelectPassengerFfBotomSheetBinding((RoundLinearLayout) rootView, binding_noData, rvList);
    }
    // If no_data is present but rv_list is not, id has moved on to rv_list and the message names
    // rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
