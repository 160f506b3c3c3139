/*
 * Inflates or wraps my_trips_shimmer_layout and exposes the single ShimmerFrameLayout it contains.
 * Both inflate overloads go through bind, which is the only place that checks the shimmer child
 * exists.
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

public final class MyTripsShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private MyTripsShimmerLayoutBinding(@NonNull LinearLayout rootView,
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
  public static MyTripsShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTripsShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the root is added to parent below only when asked,
    // and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.my_trips_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTripsShimmerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to that view's id.
    int id;
    // With one required view, shimmer is the only id that can reach the throw below.
    missingId: {
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though shimmer was found.
      return new MyTripsShimmerLayoutBinding((LinearLayout) rootView, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
