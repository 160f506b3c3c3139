/*
 * Binds the empty_vouchers layout into an object holding its root LinearLayout, placeholder image
 * and message text. inflate builds the hierarchy and bind validates it: each required child is
 * found by ID, and the private constructor is called only when both exist.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;

public final class EmptyVouchersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /**
   * Private, so every instance comes from bind and has passed its null checks.
   */
  private EmptyVouchersBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyVouchersBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which ID is reported: with empty_image present and empty_text
    // absent, id ends as R.id.empty_text.
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new EmptyVouchersBinding((LinearLayout) rootView, emptyImage, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For the case above, the message carries the resource name ending in id/empty_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
