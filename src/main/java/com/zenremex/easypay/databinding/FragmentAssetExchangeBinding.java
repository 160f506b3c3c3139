/*
 * Binds the asset exchange fragment layout, holding only a bindable AssetExchangeViewModel and no
 * view fields, so views are reached through the root. Overloads without a component call the
 * deprecated ones with DataBindingUtil's default component. Those call inflateInternal or bind
 * with R.layout.fragment_asset_exchange, and a subclass implements setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.AssetExchangeViewModel;

public abstract class FragmentAssetExchangeBinding extends ViewDataBinding {
  @Bindable
  protected AssetExchangeViewModel mViewModel;

  /**
   * Takes no view arguments because the layout exposes no views with ids to this binding.
   */
  protected FragmentAssetExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AssetExchangeViewModel viewModel);

  @Nullable
  public AssetExchangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAssetExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // returned root view.
    return ViewDataBinding.<FragmentAssetExchangeBinding>inflateInternal(inflater, R.layout.fragment_asset_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetExchangeBinding>inflateInternal(inflater, R.layout.fragment_asset_exchange, null, false, component);
  }

  public static FragmentAssetExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssetExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_asset_exchange so that the returned binding
    // can be cast to this type.
    return (FragmentAssetExchangeBinding)bind(component, view, R.layout.fragment_asset_exchange);
  }
}
