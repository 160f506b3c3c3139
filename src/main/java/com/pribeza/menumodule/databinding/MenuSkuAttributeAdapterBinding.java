/*
 * Binds menu_sku_attribute_adapter, a LinearLayout root holding a RecyclerView and a TextView.
 * inflate builds the tree and calls bind, which finds both children by id. bind throws naming the
 * first absent child and otherwise builds the binding.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.menumodule.R;

public final class MenuSkuAttributeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates this list and sets nothing on it. Anything else the list needs comes from
   * the caller or the layout file.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvAttribute;

  private MenuSkuAttributeAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOptions, @NonNull TextView tvAttribute) {
    this.rootView = rootView;
    this.rvOptions = rvOptions;
    this.tvAttribute = tvAttribute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSkuAttributeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSkuAttributeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_sku_attribute_adapter, parent, false);
    // Attaching here rather than through the inflater keeps root as the layout's own root. A true
    // flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSkuAttributeAdapterBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    // rv_options is checked before tv_attribute, so a layout missing both reports rv_options.
    missingId: {
      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      // The root cast is the last step. When both children are present, a root that is not a
      // LinearLayout throws ClassCastException here instead.
      return new MenuSkuAttributeAdapterBinding((LinearLayout) rootView, rvOptions, tvAttribute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
