/*
 * Binds the announcements_shimmer_layout layout and exposes its single ShimmerFrameLayout, found
 * under a LinearLayout root. inflate creates the tree and passes it to bind. bind fails with
 * NullPointerException if the shimmer id is missing and with ClassCastException if the root is not
 * a LinearLayout.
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

public final class AnnouncementsShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private AnnouncementsShimmerLayoutBinding(@NonNull LinearLayout rootView,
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
  public static AnnouncementsShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementsShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.announcements_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementsShimmerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new AnnouncementsShimmerLayoutBinding((LinearLayout) rootView, shimmer);
    }
    // Only the shimmer lookup can break here, so the message always names R.id.shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
