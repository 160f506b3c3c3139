/*
 * Binds the dialog_promotions layout: a RoundLinearLayout root with a TextView with id btn_done,
 * an ImageView with id iv_close, a LinearLayout with id ll_empty_state and a RecyclerView with id
 * rv_vouchers. inflate creates the tree, and bind resolves these four children in that order,
 * throwing NullPointerException that names the first absent id. The holder only stores the
 * references and sets no adapter, listener or visibility.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

public final class DialogPromotionsBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Typed as TextView, so the view with id btn_done must be a TextView or a subclass. Otherwise
   * assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final RecyclerView rvVouchers;

  private DialogPromotionsBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView btnDone,
      @NonNull ImageView ivClose, @NonNull LinearLayout llEmptyState,
      @NonNull RecyclerView rvVouchers) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivClose = ivClose;
    this.llEmptyState = llEmptyState;
    this.rvVouchers = rvVouchers;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_empty_state;
      // ll_empty_state and rv_vouchers are both required. Neither may be left out of the layout,
      // even if only one of them is shown at a time.
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.rv_vouchers;
      RecyclerView rvVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rvVouchers == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, or this cast throws ClassCastException after all
      // four lookups succeed.
      return new DialogPromotionsBinding((RoundLinearLayout) rootView, btnDone, ivClose,
          llEmptyState, rvVouchers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
