/*
 * Wraps a layout made of one bare view, exposing it both as the root and as vLine; there are no
 * child lookups, so bind only checks its argument.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribeza.menumodule.R;

public final class ItemMenuLineMargin10Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View vLine;

  private ItemMenuLineMargin10Binding(@NonNull View rootView, @NonNull View vLine) {
    this.rootView = rootView;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuLineMargin10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuLineMargin10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_line_margin_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuLineMargin10Binding bind(@NonNull View rootView) {
    // This is the only validation bind does; without it a null root would be stored here and fail
    // only later, when used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vLine and rootView end up as the same object.
    View vLine = rootView;

    return new ItemMenuLineMargin10Binding(rootView, vLine);
  }
}
