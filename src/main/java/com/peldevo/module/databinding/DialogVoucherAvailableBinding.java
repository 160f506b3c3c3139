/*
 * Wraps the dialog_voucher_available layout so code can reach its view-now control and close icon
 * without repeated lookups. inflate creates the tree and always finishes by calling bind, which
 * finds both views under the root and builds the instance; the view-now control is typed as a
 * TextView.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

public final class DialogVoucherAvailableBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView btnViewNow;

  @NonNull
  public final ImageView ivClose;

  private DialogVoucherAvailableBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView btnViewNow, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnViewNow = btnViewNow;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    // Returns the same root on every call, so the root and the bound children belong to one tree.
    return rootView;
  }

  @NonNull
  public static DialogVoucherAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoucherAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's own root, which
    // bind needs; attaching is done separately.
    View root = inflater.inflate(R.layout.dialog_voucher_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoucherAvailableBinding bind(@NonNull View rootView) {
    int id;
    // btn_view_now is checked before iv_close, so if both are missing the exception names
    // btn_view_now.
    missingId: {
      id = R.id.btn_view_now;
      TextView btnViewNow = ViewBindings.findChildViewById(rootView, id);
      if (btnViewNow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogVoucherAvailableBinding((RoundLinearLayout) rootView, btnViewNow, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
