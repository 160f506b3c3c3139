/*
 * Gives typed access to the views of the item_guest layout. Either inflate overload creates the
 * layout and passes its root to bind. bind looks up eight required children by id, casts the root
 * to ConstraintLayout and hands everything to the private constructor, which stores it in final
 * fields. bind can also be called on its own for a view that was inflated elsewhere. After
 * construction the binding keeps only these fixed references, and getRoot returns the same root
 * object every time.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.solrebex.R;
import com.solrebex.views.components.RoundLinearLayout;

public final class ItemGuestBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the incoming view to ConstraintLayout before
   * constructing, so any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field holds the child that bind found under the matching R.id entry, cb_guest
   * for this one, and is never null once the binding exists.
   */
  @NonNull
  public final MaterialCheckBox cbGuest;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llGuestDetails;

  @NonNull
  public final RoundLinearLayout rlGuestType;

  @NonNull
  public final TextView tvGuestInfo;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestType;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, which reaches this call only after every child
   * lookup succeeded.
   */
  private ItemGuestBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox cbGuest,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llGuestDetails,
      @NonNull RoundLinearLayout rlGuestType, @NonNull TextView tvGuestInfo,
      @NonNull TextView tvGuestName, @NonNull TextView tvGuestType, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cbGuest = cbGuest;
    this.ivDelete = ivDelete;
    this.llGuestDetails = llGuestDetails;
    this.rlGuestType = rlGuestType;
    this.tvGuestInfo = tvGuestInfo;
    this.tvGuestName = tvGuestName;
    this.tvGuestType = tvGuestType;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root, and
    // attachment is done separately below. When attachToParent is true the caller must supply a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cb_guest;
      // The generic result is cast on assignment, so a view that has this id but is not a
      // MaterialCheckBox throws ClassCastException instead of taking the missing-view path.
      MaterialCheckBox cbGuest = ViewBindings.findChildViewById(rootView, id);
      if (cbGuest == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_guest_details;
      LinearLayout llGuestDetails = ViewBindings.findChildViewById(rootView, id);
      if (llGuestDetails == null) {
        break missingId;
      }

      id = R.id.rl_guest_type;
      RoundLinearLayout rlGuestType = ViewBindings.findChildViewById(rootView, id);
      if (rlGuestType == null) {
        break missingId;
      }

      id = R.id.tv_guest_info;
      TextView tvGuestInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestInfo == null) {
        break missingId;
      }

      id = R.id.tv_guest_name;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tv_guest_type;
      TextView tvGuestType = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestType == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast runs only after all eight children are found, so a missing child is reported
      // before a wrong root type.
      return new ItemGuestBinding((ConstraintLayout) rootView, cbGuest, ivDelete, llGuestDetails,
          rlGuestType, tvGuestInfo, tvGuestName, tvGuestType, vDivider);
    }
    // Reached only through a break, with id still holding the last id tried, which is the missing
    // one. For example, if cb_guest is found but iv_delete is not, the exception names the full
    // resource name of iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
