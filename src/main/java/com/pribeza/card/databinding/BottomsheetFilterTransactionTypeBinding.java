/*
 * Binds the bottomsheet_filter_transaction_type layout: a MaterialCardView root holding a
 * RecyclerView and a title TextView. inflate produces the root and bind resolves both children in
 * order, failing with the resource name of the first missing id. Nothing here sets an adapter or
 * layout manager on the RecyclerView.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.card.R;

public final class BottomsheetFilterTransactionTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final TextView tvFilterTitle;

  private BottomsheetFilterTransactionTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView rvFilters, @NonNull TextView tvFilterTitle) {
    this.rootView = rootView;
    this.rvFilters = rvFilters;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFilterTransactionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFilterTransactionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.bottomsheet_filter_transaction_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFilterTransactionTypeBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // No field mirrors the root here, so the root is cast only in the constructor call after both
    // lookups succeed; a root of another type throws ClassCastException there rather than before
    // the lookups.
    missingId: {
      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      return new BottomsheetFilterTransactionTypeBinding((MaterialCardView) rootView, rvFilters,
          tvFilterTitle);
    }
    // Reached only through a break, with id holding rv_filters or tv_filter_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
