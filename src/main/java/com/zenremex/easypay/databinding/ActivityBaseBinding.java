/*
 * Holds typed references to the views of the activity_base layout: a content container, empty and
 * error placeholders, a top frame, the root, an included loading view binding and a toolbar. It
 * also offers static factories that inflate that layout or bind an existing view to it. Each
 * factory delegates through DataBindingUtil's default component to ViewDataBinding, which returns
 * the binding for R.layout.activity_base; no bindable variables are declared here.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View errorRefreshView;

  @NonNull
  public final FrameLayout flContentTop;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LayoutLoadingViewBinding loadingView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Stores views that a concrete subclass has already located; _localFieldCount tells
   * ViewDataBinding how many observables the subclass tracks.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, View emptyView, View errorRefreshView, FrameLayout flContentTop,
      LinearLayout llRoot, LayoutLoadingViewBinding loadingView, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyView = emptyView;
    this.errorRefreshView = errorRefreshView;
    this.flContentTop = flContentTop;
    this.llRoot = llRoot;
    this.loadingView = loadingView;
    this.toolBar = toolBar;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated tree is added to root.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is not attached anywhere.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  /**
   * Expects a view inflated from activity_base; the result is cast to this type.
   */
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
