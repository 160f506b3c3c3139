/*
 * Gives typed access to the views of the redeem_result_bottom_sheet layout: a button, a drag
 * handle, a loading indicator and an amount text. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by id and casts the root to
 * LinearLayout. If any child is absent, it throws with that id's resource name.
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

public final class RedeemResultBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final LoadingIndicator loadingIndicator2;

  @NonNull
  public final TextView tvAmount;

  /**
   * Only bind calls this, after every reference has been found, so no field is ever null.
   */
  private RedeemResultBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnView, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull LoadingIndicator loadingIndicator2, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.dragHandle = dragHandle;
    this.loadingIndicator2 = loadingIndicator2;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the layout's own root rather than
    // the parent. Attaching is done below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.redeem_result_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemResultBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Lookups run in this order and stop at the first absent view. If only tv_amount is missing,
    // three views are found, then the break leaves id as R.id.tv_amount for the message.
    missingId: {
      id = R.id.btn_view;
      MaterialButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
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

      return new RedeemResultBottomSheetBinding((LinearLayout) rootView, btnView, dragHandle,
          loadingIndicator2, tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
