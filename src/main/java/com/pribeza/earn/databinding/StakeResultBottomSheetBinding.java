/*
 * Gives typed access to the views of the stake_result_bottom_sheet layout: two buttons, a drag
 * handle, a loading indicator and two text views. Both inflate overloads build the tree and pass
 * it to bind, which must find all six children before a binding exists. The first missing child
 * ends binding with a NullPointerException naming that id. bind also works on a tree inflated
 * elsewhere, as long as its root is a LinearLayout.
 */
package com.pribeza.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.pribeza.earn.R;

public final class StakeResultBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddMore;

  @NonNull
  public final MaterialButton btnViewHoldings;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final LoadingIndicator loadingIndicator2;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStakeHint;

  /**
   * Private so a binding only comes from bind, which passes references it has already checked for
   * null.
   */
  private StakeResultBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddMore, @NonNull MaterialButton btnViewHoldings,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull LoadingIndicator loadingIndicator2,
      @NonNull TextView tvAmount, @NonNull TextView tvStakeHint) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.btnViewHoldings = btnViewHoldings;
    this.dragHandle = dragHandle;
    this.loadingIndicator2 = loadingIndicator2;
    this.tvAmount = tvAmount;
    this.tvStakeHint = tvStakeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakeResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent; the root is left unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakeResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root its layout params, but
    // returns the root itself rather than the parent, which bind needs. The explicit addView then
    // attaches on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stake_result_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakeResultBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // If btn_view_holdings is absent, btn_add_more is found first, then the break skips the four
    // later lookups and id still equals R.id.btn_view_holdings.
    missingId: {
      id = R.id.btn_add_more;
      MaterialButton btnAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.btn_view_holdings;
      MaterialButton btnViewHoldings = ViewBindings.findChildViewById(rootView, id);
      if (btnViewHoldings == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.loadingIndicator2;
      LoadingIndicator loadingIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator2 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_stake_hint;
      TextView tvStakeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStakeHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new StakeResultBottomSheetBinding((LinearLayout) rootView, btnAddMore, btnViewHoldings,
          dragHandle, loadingIndicator2, tvAmount, tvStakeHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
