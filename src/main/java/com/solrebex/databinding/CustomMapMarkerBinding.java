/*
 * Binds custom_map_marker, whose root is a RoundLinearLayout holding a single price TextView.
 * inflate builds the tree and passes it to bind. bind either wraps the root together with tvPrice
 * or throws an error naming the missing id.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrebex.R;
import com.solrebex.views.components.RoundLinearLayout;

public final class CustomMapMarkerBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * The only child reference kept. Its text is never set in this class.
   */
  @NonNull
  public final TextView tvPrice;

  private CustomMapMarkerBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, and parent affects only layout params. The one-argument overload
    // therefore builds a marker view with no parent at all.
    View root = inflater.inflate(R.layout.custom_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMapMarkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to RoundLinearLayout, so the layout's top element must be that type or
      // ClassCastException is thrown.
      return new CustomMapMarkerBinding((RoundLinearLayout) rootView, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
