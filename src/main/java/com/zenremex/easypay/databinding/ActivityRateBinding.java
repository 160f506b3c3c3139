/*
 * Declares the binding type for the rate screen: a frame container, the included toolbar binding
 * and the view model slot. The static inflate and bind helpers all resolve to the activity_rate
 * layout and return the concrete subclass created for it, and subclasses supply setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.RateViewModel;

public abstract class ActivityRateBinding extends ViewDataBinding {
  /**
   * Container slot 2 in the implementation's mapping; no expression binds to it.
   */
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Set by the implementation's setViewModel; getViewModel returns it, or null if never set.
   */
  @Bindable
  protected RateViewModel mViewModel;

  protected ActivityRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayout, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable RateViewModel viewModel);

  @Nullable
  public RateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only provides layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ActivityRateBinding>inflateInternal(inflater, R.layout.activity_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view gets no container layout parameters.
    return ViewDataBinding.<ActivityRateBinding>inflateInternal(inflater, R.layout.activity_rate, null, false, component);
  }

  public static ActivityRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_rate layout and casts the result.
    return (ActivityRateBinding)bind(component, view, R.layout.activity_rate);
  }
}
