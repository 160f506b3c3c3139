/*
 * Binds the interval bottom sheet layout, whose root is a RoundLinearLayout and which contains a
 * RecyclerView with id rv_list. inflate builds R.layout.interval_bottom_sheet and calls bind. bind
 * needs only one lookup, so it throws in place instead of using a labeled block.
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

public final class IntervalBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout bottomSheetLayout;

  @NonNull
  public final RecyclerView rvList;

  private IntervalBottomSheetBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout bottomSheetLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntervalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntervalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.interval_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntervalBottomSheetBinding bind(@NonNull View rootView) {
    // The root itself serves as bottomSheetLayout, so rootView and bottomSheetLayout refer to the
    // same object. No lookup is needed, but a root of another class fails this cast.
    RoundLinearLayout bottomSheetLayout = (RoundLinearLayout) rootView;

    int id = R.id.rv_list;
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
    // The only required child. Its absence throws a NullPointerException whose message carries the
    // resource name of rv_list.
    if (rvList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IntervalBottomSheetBinding((RoundLinearLayout) rootView,
        bottomSheetLayout, rvList);
  }
}
