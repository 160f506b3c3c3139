/*
 * Wraps the item_line_margin_10 layout, whose root view is itself the line, so vLine and getRoot
 * return the same object. Both inflate overloads pass the new root to bind, which looks up no
 * children and so never fails over a missing id.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribeza.card.R;

/**
 * com.pribeza.card.databinding.ItemLineMargin10Binding
 */
public final class ItemLineMargin10Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View vLine;

  private ItemLineMargin10Binding(@NonNull View rootView, @NonNull View vLine) {
    this.rootView = rootView;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineMargin10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineMargin10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_line_margin_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineMargin10Binding bind(@NonNull View rootView) {
    // A null argument fails here at once with a message naming rootView, rather than producing a
    // binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View vLine = rootView;

    return new ItemLineMargin10Binding(rootView, vLine);
  }
}
