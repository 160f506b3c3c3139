/*
 * Binds the baner_view layout, whose ConstraintLayout root holds a LinearLayout with id
 * dotsIndicator and a ViewPager2 with id viewPager, and exposes both as public fields. inflate
 * builds the tree and passes it to bind. bind checks dotsIndicator first and viewPager second, and
 * throws NullPointerException naming the first id it cannot find.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.peldevo.module.R;

public final class BanerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dotsIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private BanerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dotsIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BanerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BanerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only lends layout params. The addView below is the
    // one place the root is attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.baner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BanerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dotsIndicator;
      LinearLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast restricts bind to roots that are ConstraintLayouts; any other root throws
      // ClassCastException even when both children are found.
      return new BanerViewBinding((ConstraintLayout) rootView, dotsIndicator, viewPager);
    }
    // id still holds the failed lookup's id. If both views were missing, the message would name
    // dotsIndicator, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
