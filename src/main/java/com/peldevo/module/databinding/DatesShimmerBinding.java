/*
 * Binds the dates_shimmer layout, whose root is a RoundLinearLayout, and exposes its one
 * ShimmerFrameLayout. inflate builds the tree and hands it to bind. bind finds the shimmer by id
 * and throws NullPointerException naming the id if it is missing. getRoot returns the
 * RoundLinearLayout type, so callers get that class without casting.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

public final class DatesShimmerBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private DatesShimmerBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatesShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params. The addView below performs the
    // attach only when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dates_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatesShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, or this cast throws ClassCastException after the
      // shimmer is found.
      return new DatesShimmerBinding((RoundLinearLayout) rootView, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
