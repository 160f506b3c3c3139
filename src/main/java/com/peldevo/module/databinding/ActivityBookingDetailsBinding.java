/*
 * Gives typed access to the booking-details layout. inflate creates the view tree without
 * attaching it, adds it to the parent only on request, and then delegates to bind. bind resolves
 * the FrameLayout with ID ll_container and keeps it beside the LinearLayout root, failing fast if
 * the layout lacks it.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;

public final class ActivityBookingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout llContainer;

  private ActivityBookingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned View as the layout's own root, which bind needs.
    // Adding the view by hand afterwards means attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_booking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a single break, so there is one error path
    // for all missing views.
    missingId: {
      id = R.id.ll_container;
      FrameLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      return new ActivityBookingDetailsBinding((LinearLayout) rootView, llContainer);
    }
    // A missing view surfaces as a NullPointerException whose message carries the resource name,
    // not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
