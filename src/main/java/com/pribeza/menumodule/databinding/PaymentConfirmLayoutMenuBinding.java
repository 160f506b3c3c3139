/*
 * Wraps the payment_confirm_layout_menu layout, whose root is a MaterialCardView, and exposes its
 * one required child card through a final field. inflate creates the tree, attaches it when asked,
 * and passes the root to bind, which either returns the holder or throws with the missing ID.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class PaymentConfirmLayoutMenuBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvViewOrder;

  private PaymentConfirmLayoutMenuBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvViewOrder) {
    this.rootView = rootView;
    this.cvViewOrder = cvViewOrder;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentConfirmLayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfirmLayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so passing parent here only supplies matching layout
    // params.
    View root = inflater.inflate(R.layout.payment_confirm_layout_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentConfirmLayoutMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_view_order;
      // Only the root's children are searched; if cv_view_order is absent, id still holds its
      // value and the exception names it.
      MaterialCardView cvViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvViewOrder == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root passed to bind is a
      // MaterialCardView.
      return new PaymentConfirmLayoutMenuBinding((MaterialCardView) rootView, cvViewOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
