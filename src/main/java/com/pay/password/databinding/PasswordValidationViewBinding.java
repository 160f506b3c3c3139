/*
 * Binds the password_validation_view layout: a LinearLayout root holding a bottom-sheet drag
 * handle, three ImageViews, three RoundLinearLayout containers, two TextViews and a
 * MaterialButton. bind resolves all ten children by id in field order. At the first one not found,
 * it stops and throws a NullPointerException naming that id, and it builds the binding only when
 * all ten exist. inflate inflates the layout and hands its root to bind, optionally adding it to a
 * parent first.
 */
package com.pay.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.pay.password.R;
import com.pay.password.components.RoundLinearLayout;

public final class PasswordValidationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ImageView idIcan;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final RoundLinearLayout llEmail;

  @NonNull
  public final RoundLinearLayout llIcan;

  @NonNull
  public final RoundLinearLayout llPassword;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final MaterialButton tvConfirm;

  /**
   * Parameters arrive in the same order bind finds them, and each is stored unchanged as a public
   * final field.
   */
  private PasswordValidationViewBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull ImageView idIcan,
      @NonNull ImageView ivEmail, @NonNull ImageView ivPassword,
      @NonNull RoundLinearLayout llEmail, @NonNull RoundLinearLayout llIcan,
      @NonNull RoundLinearLayout llPassword, @NonNull TextView tvAmount,
      @NonNull TextView tvBalance, @NonNull MaterialButton tvConfirm) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.idIcan = idIcan;
    this.ivEmail = ivEmail;
    this.ivPassword = ivPassword;
    this.llEmail = llEmail;
    this.llIcan = llIcan;
    this.llPassword = llPassword;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordValidationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordValidationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.password_validation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordValidationViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so that, on a break, id names the view that was missing.
    missingId: {
      id = R.id.drag_handle;
      // findChildViewById searches through the root's children and their descendants, so these
      // views may sit at any depth below the root.
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.id_ican;
      ImageView idIcan = ViewBindings.findChildViewById(rootView, id);
      if (idIcan == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.ll_email;
      // The return type of findChildViewById is inferred from this assignment, so a view with this
      // id but of another type fails with ClassCastException.
      RoundLinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_ican;
      RoundLinearLayout llIcan = ViewBindings.findChildViewById(rootView, id);
      if (llIcan == null) {
        break missingId;
      }

      id = R.id.ll_password;
      RoundLinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // Checked last, so reaching the return below means all ten lookups succeeded.
      MaterialButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's top-level view must be one.
      return new PasswordValidationViewBinding((LinearLayout) rootView, dragHandle, idIcan, ivEmail,
          ivPassword, llEmail, llIcan, llPassword, tvAmount, tvBalance, tvConfirm);
    }
    // getResourceName turns the integer id into its full resource name for the message, and it
    // throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
