/*
 * Gives typed access to the views of the limit_bottom_sheet layout. Both inflate overloads inflate
 * the layout and pass the root to bind, which looks up the one required child, the RecyclerView,
 * and builds the binding. bind also works on a view that was inflated elsewhere.
 */
package com.pribeza.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.exchange.R;
import com.pribeza.exchange.components.RoundLinearLayout;

public final class LimitBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout bottomSheetLayout;

  @NonNull
  public final RecyclerView rvList;

  private LimitBottomSheetBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout bottomSheetLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    // bottomSheetLayout and rootView hold the same RoundLinearLayout, because bind takes both from
    // the root view.
    this.bottomSheetLayout = bottomSheetLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.limit_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitBottomSheetBinding bind(@NonNull View rootView) {
    RoundLinearLayout bottomSheetLayout = (RoundLinearLayout) rootView;

    int id;
    // If the lookup fails, the break skips the return and falls through to the throw, with id
    // still naming the missing view.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new LimitBottomSheetBinding((RoundLinearLayout) rootView, bottomSheetLayout, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
