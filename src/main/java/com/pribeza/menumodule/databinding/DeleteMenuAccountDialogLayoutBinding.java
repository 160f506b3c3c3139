/*
 * Binds the delete-menu-account dialog layout, a MaterialCardView root with two card views,
 * mcvDelete and mcvKeepAccount, so dialog code gets both without doing its own lookups. Each
 * inflate overload inflates the layout and passes the root to bind. bind looks up the two ids in
 * order and either returns a binding with both fields non-null or throws NullPointerException
 * carrying the missing id's resource name.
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

public final class DeleteMenuAccountDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView mcvDelete;

  @NonNull
  public final MaterialCardView mcvKeepAccount;

  private DeleteMenuAccountDialogLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView mcvDelete, @NonNull MaterialCardView mcvKeepAccount) {
    this.rootView = rootView;
    this.mcvDelete = mcvDelete;
    this.mcvKeepAccount = mcvKeepAccount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteMenuAccountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteMenuAccountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind needs. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.delete_menu_account_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteMenuAccountDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each search, a break leaves it holding the id that failed.
    // mcv_delete is checked first, so it is the one reported if both views are absent.
    missingId: {
      id = R.id.mcv_delete;
      MaterialCardView mcvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mcvDelete == null) {
        break missingId;
      }

      id = R.id.mcv_keep_account;
      MaterialCardView mcvKeepAccount = ViewBindings.findChildViewById(rootView, id);
      if (mcvKeepAccount == null) {
        break missingId;
      }

      // This cast requires the root to be a MaterialCardView; any other view type throws
      // ClassCastException here.
      return new DeleteMenuAccountDialogLayoutBinding((MaterialCardView) rootView, mcvDelete,
          mcvKeepAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
