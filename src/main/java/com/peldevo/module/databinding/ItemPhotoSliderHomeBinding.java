/*
 * Binds a home photo slider item: a single ShapeableImageView inside a LinearLayout root. Callers
 * either inflate a new view or bind an existing one. Bind looks up iv_img and either wraps it with
 * the root or throws an exception naming the missing id.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPhotoSliderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivImg;

  private ItemPhotoSliderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoSliderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSliderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps layout params from parent. addView then attaches only on
    // request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_photo_slider_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSliderHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // iv_img is the only lookup, so any failure names that id.
    missingId: {
      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException when the layout root is another
      // type.
      return new ItemPhotoSliderHomeBinding((LinearLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
