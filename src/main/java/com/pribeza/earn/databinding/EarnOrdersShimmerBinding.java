/*
 * Inflates the earn_orders_shimmer layout, whose root is a ShimmerFrameLayout, and exposes that
 * root both through getRoot and as shimmerContainer. bind looks up no children, so it fails only
 * on a null or wrongly typed root.
 */
package com.pribeza.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pribeza.earn.R;

public final class EarnOrdersShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the one root view for both fields.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private EarnOrdersShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnOrdersShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnOrdersShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.earn_orders_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnOrdersShimmerBinding bind(@NonNull View rootView) {
    // The null check is done by hand because casting null does not throw, so the casts below would
    // let a null root through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

    return new EarnOrdersShimmerBinding((ShimmerFrameLayout) rootView, shimmerContainer);
  }
}
