/*
 * Binds the stake result bottom sheet layout to typed fields: a root LinearLayout, two buttons, a
 * drag handle, a loading indicator and two text views. Both inflate paths end in bind, which looks
 * up every child by ID and either builds the binding or throws when one is absent. Callers get the
 * views through the public final fields and the root through getRoot.
 */
package com.pribeza.mine.databinding;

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
import com.pribeza.mine.R;

public final class MineStakeResultBottomSheetBinding implements ViewBinding {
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
   * Private so instances come only from bind, which has already checked every view for null.
   */
  private MineStakeResultBottomSheetBinding(@NonNull LinearLayout rootView,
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
  public static MineStakeResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineStakeResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params; the view is
    // then added by hand only when asked.
    View root = inflater.inflate(R.layout.mine_stake_result_bottom_sheet, parent, false);
    // When attachToParent is true, parent must not be null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineStakeResultBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block to one shared error path, with id still holding
    // the ID that was tried last.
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

      // The cast requires the layout's root view to be a LinearLayout.
      return new MineStakeResultBottomSheetBinding((LinearLayout) rootView, btnAddMore,
          btnViewHoldings, dragHandle, loadingIndicator2, tvAmount, tvStakeHint);
    }
    // The ID left in id names the missing view; if tv_amount is absent, id equals R.id.tv_amount
    // and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
