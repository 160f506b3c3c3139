/*
 * Binds the item_line_margin layout, whose whole content is its root view. bind makes no id
 * lookups and stores that one view as both rootView and vLine. The root may be any View subclass.
 */
package com.pribeza.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribeza.exchange.R;

public final class ItemLineMarginBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The same object as rootView, so a change made through vLine changes the item's root.
   */
  @NonNull
  public final View vLine;

  private ItemLineMarginBinding(@NonNull View rootView, @NonNull View vLine) {
    this.rootView = rootView;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; attaching relies on a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_line_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineMarginBinding bind(@NonNull View rootView) {
    // Needed because nothing else in bind dereferences rootView; without it, bind would return a
    // binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View vLine = rootView;
    return new ItemLineMarginBinding(rootView, vLine);
  }
}
