package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribeza.mine.R;

/**
 * The `ActivityMineBinding` class is an auto-generated binding class for the layout `activity_mine.xml`.
 * It provides convenient access to the views in the layout through the `FrameLayout` root view.
 */
public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A final field representing the `main` FrameLayout view in the layout. This allows accessing the `main` FrameLayout
   * easily within the ViewBinding.
   */
  @NonNull
  public final FrameLayout main;

  /**
   * Private constructor for the `ActivityMineBinding` class.
   *
   * @param rootView The root view of the layout (FrameLayout).
   */
  private ActivityMineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout main) {
    // In bind both fields receive the same FrameLayout object, so main and the root are one view.
    this.rootView = rootView;
    this.main = main;
  }

  /**
   * Returns the root view of the layout, which is a FrameLayout.
   *
   * @return The root view of the layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the `activity_mine.xml` layout using LayoutInflater.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return An instance of `ActivityMineBinding` associated with the inflated layout.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the `activity_mine.xml` layout and add it to the given parent ViewGroup.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to which the inflated layout should be attached.
   * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup or not.
   * @return An instance of `ActivityMineBinding` associated with the inflated layout.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated. Attaching happens
    // below, and only on request. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the `activity_mine.xml` layout from an existing View.
   *
   * @param rootView The root View of the layout.
   * @return An instance of `ActivityMineBinding` associated with the existing View.
   */
  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so null is rejected here with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens. A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout main = (FrameLayout) rootView;

    return new ActivityMineBinding((FrameLayout) rootView, main);
  }
}
