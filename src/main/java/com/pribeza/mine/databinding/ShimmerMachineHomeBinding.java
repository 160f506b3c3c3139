/*
 * Binds the machine-home shimmer layout, whose root is a shimmer frame layout. Both inflate paths
 * call bind, which exposes the root as the shimmer container too.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pribeza.mine.R;

public final class ShimmerMachineHomeBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private ShimmerMachineHomeBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static ShimmerMachineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMachineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply, then adds the view only when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_machine_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMachineHomeBinding bind(@NonNull View rootView) {
    // Checked explicitly because the NonNull annotation does not stop a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the shimmer container, so a root of any other type fails this cast.
    ShimmerFrameLayout shimmerMachineHome = (ShimmerFrameLayout) rootView;

    // Both fields hold the same view, so shimmerContainer and getRoot return one object.
    return new ShimmerMachineHomeBinding(shimmerMachineHome, shimmerMachineHome);
  }
}
