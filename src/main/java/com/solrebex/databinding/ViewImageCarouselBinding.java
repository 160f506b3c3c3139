/*
 * Gives typed access to the image carousel layout: a FrameLayout root that holds a close
 * ImageView, a LinearLayout of indicators and a ViewPager2. Both inflate overloads end in bind,
 * which looks the three children up in a fixed order. It then either builds the binding with all
 * of them or throws for the first one it cannot find. The binding adds no behaviour of its own,
 * and callers work on the exposed fields directly.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solrebex.R;

public final class ViewImageCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llIndicators;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewImageCarouselBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llIndicators, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llIndicators = llIndicators;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the addView below, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_image_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageCarouselBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if iv_close is found but ll_indicators is not, the message names ll_indicators and
    // view_pager is never searched.
    missingId: {
      id = R.id.iv_close;
      // Lookups cover the root's descendants only.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_indicators;
      LinearLayout llIndicators = ViewBindings.findChildViewById(rootView, id);
      if (llIndicators == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed, and the cast requires a
      // FrameLayout root.
      return new ViewImageCarouselBinding((FrameLayout) rootView, ivClose, llIndicators, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
