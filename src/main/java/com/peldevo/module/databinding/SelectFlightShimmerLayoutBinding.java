/*
 * Binds the select_flight_shimmer_layout layout: bind finds the ShimmerFrameLayout with ID shimmer
 * under the root and stores it with the LinearLayout root. The one-argument inflate builds the
 * tree detached; the three-argument form can add it to a parent first.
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

public final class SelectFlightShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private SelectFlightShimmerLayoutBinding(@NonNull LinearLayout rootView,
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
  public static SelectFlightShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFlightShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_flight_shimmer_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true leads straight to addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFlightShimmerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmer;
      // Only descendants of the root are searched, so the root itself carrying the shimmer ID
      // would not match.
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new SelectFlightShimmerLayoutBinding((LinearLayout) rootView, shimmer);
    }
    // getResourceName gives the full package:type/entry name of shimmer for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
