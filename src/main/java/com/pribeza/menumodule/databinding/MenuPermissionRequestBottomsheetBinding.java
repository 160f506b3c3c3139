/*
 * Wraps the menu_permission_request_bottomsheet layout, whose root is a LinearLayout, with direct
 * references to two cards and three text views. inflate creates the view tree and hands it to
 * bind. bind may also be called directly on a view tree built elsewhere, provided its root is a
 * LinearLayout containing all five ids.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class MenuPermissionRequestBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView mcvAllow;

  @NonNull
  public final MaterialCardView mcvClose;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private MenuPermissionRequestBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView mcvAllow, @NonNull MaterialCardView mcvClose,
      @NonNull TextView tvButton, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mcvAllow = mcvAllow;
    this.mcvClose = mcvClose;
    this.tvButton = tvButton;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout_ attributes have no parent to resolve against
   * and the view is left unattached.
   */
  @NonNull
  public static MenuPermissionRequestBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPermissionRequestBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, which keeps bind's argument equal to the layout
    // root; the LinearLayout cast in bind relies on this.
    View root = inflater.inflate(R.layout.menu_permission_request_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPermissionRequestBottomsheetBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    // Lookups run in the order mcv_allow, mcv_close, tv_button, tv_description, tv_title. If both
    // cards were absent, only mcv_allow would be named in the exception.
    missingId: {
      id = R.id.mcv_allow;
      MaterialCardView mcvAllow = ViewBindings.findChildViewById(rootView, id);
      if (mcvAllow == null) {
        break missingId;
      }

      id = R.id.mcv_close;
      MaterialCardView mcvClose = ViewBindings.findChildViewById(rootView, id);
      if (mcvClose == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MenuPermissionRequestBottomsheetBinding((LinearLayout) rootView, mcvAllow, mcvClose,
          tvButton, tvDescription, tvTitle);
    }
    // getResourceName turns the integer id into its full name of the form package:type/entry. For
    // example, a missing tv_title yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
