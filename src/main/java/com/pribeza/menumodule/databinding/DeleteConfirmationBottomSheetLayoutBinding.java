/*
 * Binds the delete-confirmation bottom sheet layout, a MaterialCardView root holding two card
 * views, cvCancel and cvDelete, so callers can attach click handling without looking the views up
 * themselves. Both inflate overloads end in bind, which finds the two cards in order. It either
 * returns a binding with both fields set or throws NullPointerException naming the first id it
 * could not find.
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

public final class DeleteConfirmationBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvCancel;

  @NonNull
  public final MaterialCardView cvDelete;

  private DeleteConfirmationBottomSheetLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvCancel, @NonNull MaterialCardView cvDelete) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.cvDelete = cvDelete;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteConfirmationBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteConfirmationBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so bind receives the layout root and
    // not parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_confirmation_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteConfirmationBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still names the missing view.
    // cv_cancel is checked first, so if both cards are missing only cv_cancel is reported.
    missingId: {
      id = R.id.cv_cancel;
      MaterialCardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cv_delete;
      MaterialCardView cvDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvDelete == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView, or this cast throws ClassCastException after
      // both lookups have succeeded.
      return new DeleteConfirmationBottomSheetLayoutBinding((MaterialCardView) rootView, cvCancel,
          cvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
