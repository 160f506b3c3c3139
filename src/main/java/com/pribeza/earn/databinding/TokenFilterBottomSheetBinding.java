/*
 * Wraps the root of the token_filter_bottom_sheet layout as a LinearLayout binding that exposes no
 * child views, so bind performs no id lookups.
 */
package com.pribeza.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribeza.earn.R;

public final class TokenFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TokenFilterBottomSheetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TokenFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.token_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding succeeds for any inflated tree whose root is a LinearLayout, since no children are
    // required.
    return bind(root);
  }

  @NonNull
  public static TokenFilterBottomSheetBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException labelled rootView. Without it, the cast
    // below would let null through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TokenFilterBottomSheetBinding((LinearLayout) rootView);
  }
}
