/*
 * Wraps the food_list_tab_item_shimmer_layout layout and exposes only its ConstraintLayout root,
 * because no child views are looked up. Both inflate overloads delegate to bind, which rejects a
 * null root and casts it.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribeza.menumodule.R;

public final class FoodListTabItemShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FoodListTabItemShimmerLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodListTabItemShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodListTabItemShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is the layout root, not the
    // parent. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.food_list_tab_item_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodListTabItemShimmerLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new FoodListTabItemShimmerLayoutBinding((ConstraintLayout) rootView);
  }
}
