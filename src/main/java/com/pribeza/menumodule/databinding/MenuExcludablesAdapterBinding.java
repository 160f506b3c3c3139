/*
 * Binds an ingredient row with an image and a text label, whose LinearLayout root also serves as
 * llContainer. inflate builds the row detached and may add it to a parent, then bind resolves the
 * two children and builds the holder.
 */
package com.pribeza.menumodule.databinding;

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

import com.pribeza.menumodule.R;

public final class MenuExcludablesAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIngredient;

  /**
   * Alias of the root, not a separate child view.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvIngredient;

  private MenuExcludablesAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIngredient, @NonNull LinearLayout llContainer,
      @NonNull TextView tvIngredient) {
    this.rootView = rootView;
    this.ivIngredient = ivIngredient;
    this.llContainer = llContainer;
    this.tvIngredient = tvIngredient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuExcludablesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuExcludablesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView below is called on it.
    View root = inflater.inflate(R.layout.menu_excludables_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuExcludablesAdapterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.iv_ingredient;
      ImageView ivIngredient = ViewBindings.findChildViewById(rootView, id);
      if (ivIngredient == null) {
        break missingId;
      }

      // Taken from the root rather than looked up. The cast sits between the two lookups, so a
      // wrong root type fails before tv_ingredient is checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_ingredient;
      TextView tvIngredient = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredient == null) {
        break missingId;
      }

      return new MenuExcludablesAdapterBinding((LinearLayout) rootView, ivIngredient, llContainer,
          tvIngredient);
    }
    // With both children absent, only iv_ingredient is reported, since the block exits at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
