/*
 * Inflates the dialog_apr layout and binds its root LinearLayout, the confirm MaterialButton and
 * the rv_apr RecyclerView into final fields. Both inflate overloads route through bind. It looks
 * up each child in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.pribeza.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pribeza.earn.R;

public final class DialogAprBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final RecyclerView rvApr;

  private DialogAprBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnConfirm,
      @NonNull RecyclerView rvApr) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvApr = rvApr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_apr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAprBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If both views are missing, id still holds
      // btn_confirm when the block is left, so only that name appears.
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_apr;
      RecyclerView rvApr = ViewBindings.findChildViewById(rootView, id);
      if (rvApr == null) {
        break missingId;
      }

      return new DialogAprBinding((LinearLayout) rootView, btnConfirm, rvApr);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
