/*
 * Binds the document-type bottom sheet, rooted in a LinearLayout, to typed references for its
 * three option texts: tv_driving_license, tv_nic and tv_passport. inflate builds the tree and
 * forwards it to bind. bind checks the three ids in that order before it constructs the binding,
 * and getRoot returns the root LinearLayout.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.card.R;

public final class BottomSheetDocumentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDrivingLicense;

  @NonNull
  public final TextView tvNic;

  @NonNull
  public final TextView tvPassport;

  /**
   * The constructor is private, so instances exist only through bind, with all three TextViews
   * found.
   */
  private BottomSheetDocumentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDrivingLicense, @NonNull TextView tvNic, @NonNull TextView tvPassport) {
    this.rootView = rootView;
    this.tvDrivingLicense = tvDrivingLicense;
    this.tvNic = tvNic;
    this.tvPassport = tvPassport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_document_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDocumentTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // If both tv_driving_license and tv_passport are missing, the break happens here, and only
      // tv_driving_license is named in the error.
      id = R.id.tv_driving_license;
      TextView tvDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingLicense == null) {
        break missingId;
      }

      id = R.id.tv_nic;
      TextView tvNic = ViewBindings.findChildViewById(rootView, id);
      if (tvNic == null) {
        break missingId;
      }

      id = R.id.tv_passport;
      TextView tvPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvPassport == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException once the three lookups have passed.
      return new BottomSheetDocumentTypeBinding((LinearLayout) rootView, tvDrivingLicense, tvNic,
          tvPassport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
