/*
 * Holds the single view of the item_line_margin layout. Its root is the line, so vLine and getRoot
 * share one reference. The one-argument inflate delegates with no parent, and every path ends in
 * bind, which does no child lookup.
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
 * com.pribeza.card.databinding.ItemLineMarginBinding
 */
public final class ItemLineMarginBinding implements ViewBinding {
  @NonNull
  private final View rootView;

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
    View root = inflater.inflate(R.layout.item_line_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineMarginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because the line is the root, so both fields end up as the same
    // reference. A null rootView was already rejected above.
    View vLine = rootView;

    return new ItemLineMarginBinding(rootView, vLine);
  }
}
