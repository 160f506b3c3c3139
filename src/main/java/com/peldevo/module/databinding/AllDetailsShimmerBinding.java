/*
 * Binds the all_details_shimmer layout, a LinearLayout root holding one ShimmerFrameLayout, and
 * exposes that shimmer view as a public field. The inflate overloads create the tree and pass it
 * to bind. bind finds the shimmer child by id and throws NullPointerException naming the id if it
 * is absent.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.peldevo.module.R;

public final class AllDetailsShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private AllDetailsShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only supplies layout params. The addView below
    // attaches only when asked to, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.all_details_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllDetailsShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new AllDetailsShimmerBinding((LinearLayout) rootView, shimmer);
    }
    // There is only one lookup, so on this path id is always R.id.shimmer and the message ends in
    // :id/shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
