/*
 * Gives typed access to the payment_password_required_dialog_layout views: a CardView root holding
 * cancel and confirm CardViews. inflate creates the layout and passes it to bind, which requires
 * both children and throws, naming the first one it cannot find.
 */
package com.pribeza.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.exchange.R;

public final class PaymentPasswordRequiredDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView mcvCancel;

  @NonNull
  public final CardView mcvConfirm;

  private PaymentPasswordRequiredDialogLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView mcvCancel, @NonNull CardView mcvConfirm) {
    this.rootView = rootView;
    this.mcvCancel = mcvCancel;
    this.mcvConfirm = mcvConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPasswordRequiredDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPasswordRequiredDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. A true attachToParent adds the root through addView, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.payment_password_required_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPasswordRequiredDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below and skips construction, with
    // id set to the view that was missing.
    missingId: {
      id = R.id.mcv_cancel;
      CardView mcvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mcvCancel == null) {
        break missingId;
      }

      id = R.id.mcv_confirm;
      CardView mcvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mcvConfirm == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a CardView throws
      // ClassCastException even when its children are present.
      return new PaymentPasswordRequiredDialogLayoutBinding((CardView) rootView, mcvCancel,
          mcvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
