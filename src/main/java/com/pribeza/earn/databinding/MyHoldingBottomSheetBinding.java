/*
 * Binds the my_holding_bottom_sheet layout: a LinearLayout root with a bottom-sheet drag handle,
 * three text views and a RecyclerView. inflate parses the layout, optionally adds it to a parent
 * and then calls bind. bind resolves the five children by ID in order and builds the binding only
 * if all are present. The first missing child aborts binding with an exception naming its ID.
 */
package com.pribeza.earn.databinding;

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

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.pribeza.earn.R;

public final class MyHoldingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as BottomSheetDragHandleView from the Material library, so the layout must use that
   * class or a subclass under drag_handle.
   */
  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TextView interestAccurate;

  @NonNull
  public final TextView interestYesterday;

  /**
   * This binding finds the RecyclerView but does not configure it; the caller must attach an
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHoldings;

  private MyHoldingBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull TextView interestAccurate,
      @NonNull TextView interestYesterday, @NonNull RecyclerView rvList,
      @NonNull TextView tvHoldings) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.interestAccurate = interestAccurate;
    this.interestYesterday = interestYesterday;
    this.rvList = rvList;
    this.tvHoldings = tvHoldings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHoldingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no effect until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHoldingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, which keeps the return value as this layout's root instead of
    // the parent.
    View root = inflater.inflate(R.layout.my_holding_bottom_sheet, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHoldingBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it identifies the absent view; later lookups
    // are skipped.
    missingId: {
      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.interest_accurate;
      TextView interestAccurate = ViewBindings.findChildViewById(rootView, id);
      if (interestAccurate == null) {
        break missingId;
      }

      id = R.id.interest_yesterday;
      TextView interestYesterday = ViewBindings.findChildViewById(rootView, id);
      if (interestYesterday == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_holdings;
      TextView tvHoldings = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldings == null) {
        break missingId;
      }

      // Construction requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MyHoldingBottomSheetBinding((LinearLayout) rootView, dragHandle, interestAccurate,
          interestYesterday, rvList, tvHoldings);
    }
    // Example: with rv_list missing, the first three lookups pass, tv_holdings is never checked,
    // and the message ends with the rv_list resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
