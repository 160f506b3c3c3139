/*
 * Binds the item_saved_card layout: a RoundLinearLayout root holding an ImageView, a
 * ShapeableImageView and a TextView found under btn_delete, iv_brand and tv_text. Either inflate
 * overload creates the tree and hands it to bind, which looks the ids up in that order and builds
 * the binding only when all three exist, otherwise throwing with the name of the first missing
 * one.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSavedCardBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ShapeableImageView ivBrand;

  @NonNull
  public final TextView tvText;

  private ItemSavedCardBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ShapeableImageView ivBrand, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivBrand = ivBrand;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_saved_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedCardBinding bind(@NonNull View rootView) {
    int id;
    // Because checks stop at the first miss, a layout lacking both iv_brand and tv_text is
    // reported as missing iv_brand.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ShapeableImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a non-RoundLinearLayout root with every
      // child present fails here with ClassCastException.
      return new ItemSavedCardBinding((RoundLinearLayout) rootView, btnDelete, ivBrand, tvText);
    }
    // The name comes from the id left by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
