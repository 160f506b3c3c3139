/*
 * Inflates the bottom_sheet_progress_layout layout and holds its root FrameLayout together with
 * the LoadingIndicator found beneath it. Either inflate overload ends in bind, which casts the
 * root and looks up the indicator. If the indicator is missing, bind throws instead of returning a
 * partly filled binding.
 */
package com.pribeza.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.loadingindicator.LoadingIndicator;
import com.pribeza.earn.R;

public final class BottomSheetProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because the root itself serves as the overlay.
   */
  @NonNull
  public final FrameLayout bottomsheetProgressOverlay;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  private BottomSheetProgressLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomsheetProgressOverlay,
      @NonNull LoadingIndicator loadingIndicator) {
    this.rootView = rootView;
    this.bottomsheetProgressOverlay = bottomsheetProgressOverlay;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, so bind runs on
    // the same inflated view in both cases.
    View root = inflater.inflate(R.layout.bottom_sheet_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that was
    // tried, so the code after the block can name the missing view.
    missingId: {
      FrameLayout bottomsheetProgressOverlay = (FrameLayout) rootView;

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new BottomSheetProgressLayoutBinding((FrameLayout) rootView,
          bottomsheetProgressOverlay, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
