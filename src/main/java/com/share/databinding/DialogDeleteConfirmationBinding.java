/*
 * Binds the dialog_delete_confirmation layout, whose root is a RoundLinearLayout, to two
 * RoundLinearLayout children and two TextViews. inflate builds the tree and passes its root to
 * bind; bind may also be called on an existing view. bind resolves all four children by id and
 * returns a binding only when each one is found, otherwise it throws naming the missing id.
 */
package com.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.R;
import com.share.views.components.RoundLinearLayout;

public final class DialogDeleteConfirmationBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * btnCancel and btnDelete share the root's class, so each one is told apart from the root and
   * from the other by its id alone.
   */
  @NonNull
  public final RoundLinearLayout btnCancel;

  @NonNull
  public final RoundLinearLayout btnDelete;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogDeleteConfirmationBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout btnCancel, @NonNull RoundLinearLayout btnDelete,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; with attachToParent
    // true the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btn_cancel, btn_delete, tv_dialog_message, tv_dialog_title; a break leaves id at
    // the first that returned null, so if only tv_dialog_title is absent the message names it.
    missingId: {
      id = R.id.btn_cancel;
      // A null result means the id is not present under rootView; a found view of another class
      // makes this assignment throw ClassCastException.
      RoundLinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      RoundLinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root has to be a RoundLinearLayout or
      // this cast throws.
      return new DialogDeleteConfirmationBinding((RoundLinearLayout) rootView, btnCancel, btnDelete,
          tvDialogMessage, tvDialogTitle);
    }
    // Converting the id to its resource name lets the exception message identify the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
