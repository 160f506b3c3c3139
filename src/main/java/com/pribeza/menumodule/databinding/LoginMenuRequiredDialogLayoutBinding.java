/*
 * Binds a dialog card with two card children, a cancel and a confirm, to typed fields so a caller
 * can reach them directly. inflate creates the detached card and optionally adds it to a parent.
 * bind looks up both children in order and throws with the first missing id.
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

public final class LoginMenuRequiredDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Both button fields are children found by id, unlike the root, which is held privately and
   * returned by getRoot.
   */
  @NonNull
  public final MaterialCardView mcvCancel;

  @NonNull
  public final MaterialCardView mcvConfirm;

  private LoginMenuRequiredDialogLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView mcvCancel, @NonNull MaterialCardView mcvConfirm) {
    this.rootView = rootView;
    this.mcvCancel = mcvCancel;
    this.mcvConfirm = mcvConfirm;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginMenuRequiredDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginMenuRequiredDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.login_menu_required_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginMenuRequiredDialogLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.mcv_cancel;
      MaterialCardView mcvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mcvCancel == null) {
        break missingId;
      }

      id = R.id.mcv_confirm;
      MaterialCardView mcvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mcvConfirm == null) {
        break missingId;
      }

      // Reached only when both cards were found; the root must be a MaterialCardView or this cast
      // throws ClassCastException.
      return new LoginMenuRequiredDialogLayoutBinding((MaterialCardView) rootView, mcvCancel,
          mcvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
