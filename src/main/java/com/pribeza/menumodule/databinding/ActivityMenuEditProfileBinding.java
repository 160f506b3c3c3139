/*
 * View binding for the activity_menu_edit_profile layout, whose root FrameLayout is exposed as
 * container. There is no separate child lookup: getRoot and container return the same view,
 * created through inflate and wrapped by bind.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribeza.menumodule.R;

public final class ActivityMenuEditProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityMenuEditProfileBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but unattached. Attachment happens through addView
    // only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_menu_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuEditProfileBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at runtime, so this check fails fast with a message naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, and a non-FrameLayout root throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityMenuEditProfileBinding((FrameLayout) rootView, container);
  }
}
