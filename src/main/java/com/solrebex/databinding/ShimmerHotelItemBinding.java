/*
 * Wraps the shimmer hotel item layout, whose root is a RoundLinearLayout with no child views
 * bound. As a result the binding holds only that root. Both inflate overloads inflate the layout
 * and pass the root to bind, which checks it for null and casts it.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrebex.R;
import com.solrebex.views.components.RoundLinearLayout;

public final class ShimmerHotelItemBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  private ShimmerHotelItemBinding(@NonNull RoundLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHotelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHotelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.shimmer_hotel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHotelItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null argument is rejected here with
    // a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast.
    return new ShimmerHotelItemBinding((RoundLinearLayout) rootView);
  }
}
