/*
 * Binds the invite layout to a confirm button and an invitation-code input field. Both inflate
 * overloads build the tree and call bind. bind looks up the two ids in order and either returns
 * the binding or throws, naming the first absent id. No toolbar or other nested binding is
 * involved.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pribeza.mine.R;

public final class FragmentInviteMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText etInvitationCode;

  private FragmentInviteMineBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull EditText etInvitationCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etInvitationCode = etInvitationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only shapes the root's layout params, unless attachToParent is
   * true. In that case addView is called on it, so it must be non-null.
   */
  @NonNull
  public static FragmentInviteMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invite_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteMineBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // btn_confirm is checked before et_invitation_code, so if both are absent the message names
    // btn_confirm.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_invitation_code;
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, and the root must be a LinearLayout for
      // the cast to succeed.
      return new FragmentInviteMineBinding((LinearLayout) rootView, btnConfirm, etInvitationCode);
    }
    // getResourceName gives the package-qualified name, so a missing input field would be reported
    // as com.pribeza.mine:id/et_invitation_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
