/*
 * Wraps the item_currency_list_shimmer layout, whose root must be a LinearLayout and is exposed
 * both through getRoot and as llMain. The inflate overloads end in bind, which looks up no
 * children, so binding fails only on a null root or a root of the wrong type.
 */
package com.pribeza.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribeza.exchange.R;

public final class ItemCurrencyListShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  private ItemCurrencyListShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyListShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent can supply layout params. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_currency_list_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyListShimmerBinding bind(@NonNull View rootView) {
    // In Java a cast of null succeeds, so without this check bind would build a binding whose
    // views are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llMain = (LinearLayout) rootView;
    return new ItemCurrencyListShimmerBinding((LinearLayout) rootView, llMain);
  }
}
