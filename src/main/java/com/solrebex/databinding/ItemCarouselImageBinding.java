/*
 * Gives typed access to the item_carousel_image layout, a FrameLayout root wrapping one ImageView.
 * inflate builds the tree and calls bind, which finds that ImageView by ID and throws with its
 * resource name if the layout lacks it.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrebex.R;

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
    View root = inflater.inflate(R.layout.item_carousel_image, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; the
    // one-argument overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_carousel_image;
      // The ImageView is searched for under the root; if no view carries iv_carousel_image, the
      // block breaks and the exception below names it.
      ImageView ivCarouselImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarouselImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, otherwise ClassCastException is
      // thrown instead of a binding.
      return new ItemCarouselImageBinding((FrameLayout) rootView, ivCarouselImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
