/*
 * Gives typed access to six child views of the item_user_list layout. The root is a plain
 * LinearLayout and the children include a MaterialCheckBox and an ImageView. The inflate overloads
 * create the layout and pass its root to bind, which callers may also use directly. bind looks up
 * each required ID in a fixed order and constructs the binding only when every one is found.
 * Otherwise it throws, naming the first missing ID.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemUserListBinding implements ViewBinding {
  /**
   * Typed as plain LinearLayout, unlike the other bindings here, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the checkbox ID. A view of another type there would fail the typed assignment with
   * ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassport;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only route to an instance, which guarantees all six children are
   * non-null.
   */
  private ItemUserListBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox checkbox,
      @NonNull ImageView ivEdit, @NonNull TextView tvExpDate, @NonNull TextView tvName,
      @NonNull TextView tvPassport, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivEdit = ivEdit;
    this.tvExpDate = tvExpDate;
    this.tvName = tvName;
    this.tvPassport = tvPassport;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root is returned. When attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its value survives a break and identifies the failed
    // lookup.
    int id;
    missingId: {
      // For example, if tv_passport is missing, checkbox, iv_edit, tv_exp_date and tv_name are
      // found first, the break leaves id at R.id.tv_passport, and tv_type is never checked.
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_exp_date;
      TextView tvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_passport;
      TextView tvPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvPassport == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ItemUserListBinding((LinearLayout) rootView, checkbox, ivEdit, tvExpDate, tvName,
          tvPassport, tvType);
    }
    // Only a break reaches here. getResourceName supplies the readable name used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
