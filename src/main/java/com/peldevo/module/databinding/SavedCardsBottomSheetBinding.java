/*
 * Binds the saved_cards_bottom_sheet layout: inflate builds the tree and hands its root to bind,
 * which finds the empty_layout child and wraps it in its own EmptyRecyclerViewBinding, takes the
 * root as layout1, then finds rv_list before constructing the instance. A missing ID stops bind
 * with a NullPointerException naming it, so no field is left unset.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;

public final class SavedCardsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyRecyclerViewBinding emptyLayout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RecyclerView rvList;

  private SavedCardsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerViewBinding emptyLayout, @NonNull LinearLayout layout1,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.layout1 = layout1;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedCardsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedCardsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root itself is returned; a non-null parent is required when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.saved_cards_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedCardsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The found view is bound as a nested binding, so emptyLayout exposes that included layout's
      // views rather than a plain View; this bind runs before rv_list is checked.
      EmptyRecyclerViewBinding binding_emptyLayout = EmptyRecyclerViewBinding.bind(emptyLayout);

      // The root itself, not a looked-up child; the cast needs a LinearLayout at the top of the
      // layout.
      LinearLayout layout1 = (LinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new SavedCardsBottomSheetBinding((LinearLayout) rootView, binding_emptyLayout, layout1,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
