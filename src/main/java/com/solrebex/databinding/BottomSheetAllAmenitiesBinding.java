/*
 * Binds bottom_sheet_all_amenities, a LinearLayout root with a close ImageButton and a
 * RecyclerView. bind checks btnClose first and rvAllAmenities second, so if both are missing only
 * btnClose is reported. Both inflate overloads inflate without attaching and then call bind.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrebex.R;

public final class BottomSheetAllAmenitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Only the RecyclerView reference is kept. No adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvAllAmenities;

  private BottomSheetAllAmenitiesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull RecyclerView rvAllAmenities) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvAllAmenities = rvAllAmenities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAllAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAllAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers that attach must pass a parent.
    View root = inflater.inflate(R.layout.bottom_sheet_all_amenities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAllAmenitiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return below, and id then names whichever lookup failed.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvAllAmenities;
      RecyclerView rvAllAmenities = ViewBindings.findChildViewById(rootView, id);
      if (rvAllAmenities == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new BottomSheetAllAmenitiesBinding((LinearLayout) rootView, btnClose, rvAllAmenities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
