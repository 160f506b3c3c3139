/*
 * Binds the item_carousel_image layout, whose FrameLayout root holds one required ImageView
 * exposed as ivCarouselImage. Both inflate overloads end in bind, which either returns a complete
 * binding or throws naming the missing id.
 */
package com.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCarouselImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCarouselImage;

  private ItemCarouselImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCarouselImage) {
    this.rootView = rootView;
    this.ivCarouselImage = ivCarouselImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout that bind casts, not
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(com.share.R.layout.item_carousel_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselImageBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the required view that is missing.
    int id;
    missingId: {
      id = com.share.R.id.iv_carousel_image;
      ImageView ivCarouselImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarouselImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound tree's root is not a FrameLayout.
      return new ItemCarouselImageBinding((FrameLayout) rootView, ivCarouselImage);
    }
    // Reached only when no view with id iv_carousel_image was found below rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
