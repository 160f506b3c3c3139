/*
 * Binds menu_sku_options_adapter, whose LinearLayout root doubles as the llContainer field, plus
 * two text views found by id. inflate builds the tree and defers to bind. bind checks
 * tv_adding_price and then tv_option, and throws with the missing name if either is absent.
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

import com.pribeza.menumodule.R;

public final class MenuSkuOptionsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(); there is no separate container child.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAddingPrice;

  @NonNull
  public final TextView tvOption;

  private MenuSkuOptionsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvAddingPrice,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvAddingPrice = tvAddingPrice;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSkuOptionsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSkuOptionsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_sku_options_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSkuOptionsAdapterBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    missingId: {
      // Taken by casting the root rather than by lookup, so it cannot be missing and no id is
      // assigned for it. Every break below follows an id assignment, which keeps id set when the
      // exception is built. A root that is not a LinearLayout throws ClassCastException here,
      // before any lookup.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_adding_price;
      TextView tvAddingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddingPrice == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // Casts rootView a second time, which cannot fail once the cast above has succeeded.
      return new MenuSkuOptionsAdapterBinding((LinearLayout) rootView, llContainer, tvAddingPrice,
          tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
