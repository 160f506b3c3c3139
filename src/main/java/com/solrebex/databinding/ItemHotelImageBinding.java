/*
 * Binds the item_hotel_image layout, whose root is itself the only bound view. inflate creates the
 * layout and passes the root to bind, which does no child lookup and simply casts the root to
 * ImageView.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrebex.R;

public final class ItemHotelImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same object as rootView, since the root is the image view itself.
   */
  @NonNull
  public final ImageView ivHotelImage;

  private ItemHotelImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivHotelImage) {
    this.rootView = rootView;
    this.ivHotelImage = ivHotelImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hotel_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelImageBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the id lookups that other bindings perform. A
    // null argument fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException at this cast.
    ImageView ivHotelImage = (ImageView) rootView;

    return new ItemHotelImageBinding((ImageView) rootView, ivHotelImage);
  }
}
