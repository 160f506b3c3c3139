/*
 * Gives typed access to the review-booking shimmer layout: its root LinearLayout and the single
 * ShimmerFrameLayout inside it. Both inflate overloads inflate the layout and hand the root to
 * bind. bind can also be called on a view inflated elsewhere. It either returns a binding that
 * holds both views or throws, so callers never get a binding with a null field.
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

public final class ReviewBookingShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerReviewBooking;

  private ReviewBookingShimmerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout shimmerReviewBooking) {
    this.rootView = rootView;
    this.shimmerReviewBooking = shimmerReviewBooking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewBookingShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to take layout params from, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewBookingShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are built from it, while attaching is
    // left to the next step. If attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.review_booking_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewBookingShimmerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.shimmer_review_booking;
      // The lookup searches the root's descendants, so a shimmer id set on the root itself would
      // not be found.
      ShimmerFrameLayout shimmerReviewBooking = ViewBindings.findChildViewById(rootView, id);
      if (shimmerReviewBooking == null) {
        break missingId;
      }

      // The cast means the view passed to bind must have a LinearLayout as its root, or a
      // ClassCastException is thrown.
      return new ReviewBookingShimmerLayoutBinding((LinearLayout) rootView, shimmerReviewBooking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
