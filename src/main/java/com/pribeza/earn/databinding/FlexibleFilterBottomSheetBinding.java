/*
 * Inflates the flexible_filter_bottom_sheet layout and holds only its root LinearLayout. No child
 * views are looked up, so there are no per-ID checks.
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

public final class FlexibleFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FlexibleFilterBottomSheetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexibleFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexibleFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is left to the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.flexible_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexibleFilterBottomSheetBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since the cast below would let a null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlexibleFilterBottomSheetBinding((LinearLayout) rootView);
  }
}
