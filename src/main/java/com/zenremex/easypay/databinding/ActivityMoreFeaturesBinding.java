/*
 * Declares the typed handle for the more-features screen: a FrameLayout container, the included
 * public toolbar binding and a bindable MoreFeaturesVewModel whose setter a subclass supplies. The
 * static factories all reach ViewDataBinding with R.layout.activity_more_features, and the
 * overloads that lack a component pass DataBindingUtil's default one.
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
import com.zenremex.easypay.ui.viewmodel.MoreFeaturesVewModel;

public abstract class ActivityMoreFeaturesBinding extends ViewDataBinding {
  /**
   * flLayout and toolBar are final and are set once from the constructor arguments.
   */
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected MoreFeaturesVewModel mViewModel;

  protected ActivityMoreFeaturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLayout, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable MoreFeaturesVewModel viewModel);

  /**
   * Returns the stored view model, which is null until the subclass setter has run.
   */
  @Nullable
  public MoreFeaturesVewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot controls whether the new tree is added to root, which may be null.
   */
  @NonNull
  public static ActivityMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreFeaturesBinding>inflateInternal(inflater, R.layout.activity_more_features, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root view.
   */
  @NonNull
  public static ActivityMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreFeaturesBinding>inflateInternal(inflater, R.layout.activity_more_features, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and casts the result to this type.
   */
  public static ActivityMoreFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreFeaturesBinding)bind(component, view, R.layout.activity_more_features);
  }
}
