/*
 * Gives typed access to the hotel search shimmer layout, exposing its LinearLayout root and one
 * ShimmerFrameLayout. Inflation runs through bind, which finds the shimmer child and builds the
 * binding. If the child is absent, bind throws with the child's resource name, so the fields are
 * never null.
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

public final class SearchShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerHotels;

  private SearchShimmerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout shimmerHotels) {
    this.rootView = rootView;
    this.shimmerHotels = shimmerHotels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached root whose layout params do not come from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below and not by the inflater, so a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.search_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchShimmerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.shimmer_hotels;
      // Only views below the root are searched.
      ShimmerFrameLayout shimmerHotels = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHotels == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SearchShimmerLayoutBinding((LinearLayout) rootView, shimmerHotels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
