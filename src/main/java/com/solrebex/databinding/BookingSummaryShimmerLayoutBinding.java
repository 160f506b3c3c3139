/*
 * Binds booking_summary_shimmer_layout, a LinearLayout root that wraps one ShimmerFrameLayout from
 * the Facebook shimmer library. Both inflate overloads inflate without attaching, optionally add
 * the root to the parent, and then call bind. bind resolves shimmer_booking_summary or throws.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solrebex.R;

public final class BookingSummaryShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference to the shimmer container is stored. This class never starts or stops its
   * animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBookingSummary;

  private BookingSummaryShimmerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout shimmerBookingSummary) {
    this.rootView = rootView;
    this.shimmerBookingSummary = shimmerBookingSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingSummaryShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingSummaryShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_summary_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingSummaryShimmerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.shimmer_booking_summary;
      ShimmerFrameLayout shimmerBookingSummary = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBookingSummary == null) {
        break missingId;
      }

      return new BookingSummaryShimmerLayoutBinding((LinearLayout) rootView, shimmerBookingSummary);
    }
    // This line is reached only through the break above. The message names the missing id by its
    // full resource name, for example one ending in id/shimmer_booking_summary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
