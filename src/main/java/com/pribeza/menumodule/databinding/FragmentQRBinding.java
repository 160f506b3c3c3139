/*
 * Wraps the QR layout, fragment_q_r, whose ConstraintLayout root contains a CodeScannerView and
 * five other required views. inflate builds the tree, and bind resolves each view by ID. The
 * binding is constructed only when all six are found; otherwise bind throws with the resource name
 * of the first missing ID.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class FragmentQRBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDescription;

  /**
   * Only the preview view is bound; in the code-scanner library a separate CodeScanner object
   * drives the camera, and none is created here.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TextView tvEnterManually;

  @NonNull
  public final TextView tvRetry;

  /**
   * Private, so bind is the sole caller and all six views are non-null by the time it runs.
   */
  private FragmentQRBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cvBack,
      @NonNull ImageView ivBack, @NonNull LinearLayout llDescription,
      @NonNull CodeScannerView scannerView, @NonNull TextView tvEnterManually,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.ivBack = ivBack;
    this.llDescription = llDescription;
    this.scannerView = scannerView;
    this.tvEnterManually = tvEnterManually;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToRoot stays false so the layout's root
    // comes back for bind. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_q_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQRBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any break leaves the block with id holding the failed lookup. For example, if cv_back and
    // iv_back resolve but ll_description does not, the throw names ll_description.
    missingId: {
      id = R.id.cv_back;
      MaterialCardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.tv_enter_manually;
      TextView tvEnterManually = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterManually == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // Unlike the other screens, this root is cast to ConstraintLayout, and a root of another
      // type throws ClassCastException.
      return new FragmentQRBinding((ConstraintLayout) rootView, cvBack, ivBack, llDescription,
          scannerView, tvEnterManually, tvRetry);
    }
    // The message carries the ID's package:type/entry name, for example ending in
    // id/ll_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
