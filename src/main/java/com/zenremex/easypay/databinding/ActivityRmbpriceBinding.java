/*
 * Declares the typed binding for activity_rmbprice. It exposes a FrameLayout container, the
 * included toolbar binding and a bindable RmbPriceActivityViewModel. Static factories inflate the
 * layout or bind an existing view, and the concrete class implements setViewModel.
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
import com.zenremex.easypay.ui.viewmodel.RmbPriceActivityViewModel;

public abstract class ActivityRmbpriceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Assigned by the subclass in setViewModel; getViewModel returns it as is, null until set.
   */
  @Bindable
  protected RmbPriceActivityViewModel mViewModel;

  /**
   * Stores the container and toolbar binding found by the concrete class; the local field count is
   * passed through to ViewDataBinding.
   */
  protected ActivityRmbpriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayout, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable RmbPriceActivityViewModel viewModel);

  @Nullable
  public RmbPriceActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityRmbpriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRmbpriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with the activity_rmbprice layout id.
    return ViewDataBinding.<ActivityRmbpriceBinding>inflateInternal(inflater, R.layout.activity_rmbprice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityRmbpriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRmbpriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRmbpriceBinding>inflateInternal(inflater, R.layout.activity_rmbprice, null, false, component);
  }

  public static ActivityRmbpriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRmbpriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_rmbprice.
    return (ActivityRmbpriceBinding)bind(component, view, R.layout.activity_rmbprice);
  }
}
