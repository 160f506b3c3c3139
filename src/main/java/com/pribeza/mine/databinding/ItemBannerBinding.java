/*
 * Wraps the item_banner layout, whose root is itself the ImageView, so the binding holds that one
 * view under two names. bind does no child lookups: it checks for null, casts the root, and uses
 * the same object for both fields.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribeza.mine.R;

/** The binding class for the {@code item_banner} layout file. */
@SuppressWarnings("all")
public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView, since the banner image is the layout's root.
   */
  @NonNull
  public final ImageView ivBanner;

  private ItemBannerBinding(@NonNull ImageView rootView, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the ImageView root because attachToRoot is false; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Fails fast with a named exception, as nothing else here would report a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView rootView_ = (ImageView) rootView;
    ImageView ivBanner = rootView_;

    return new ItemBannerBinding(rootView_, ivBanner);
  }
}
