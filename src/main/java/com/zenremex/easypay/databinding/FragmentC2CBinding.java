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
import com.zenremex.easypay.ui.viewmodel.C2CViewModel;

public abstract class FragmentC2CBinding extends ViewDataBinding {
  @Bindable
  protected C2CViewModel mViewModel;

  protected FragmentC2CBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable C2CViewModel viewModel);

  @Nullable
  public C2CViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentC2CBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_c2_c, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentC2CBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentC2CBinding>inflateInternal(inflater, R.layout.fragment_c2_c, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentC2CBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_c2_c, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentC2CBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentC2CBinding>inflateInternal(inflater, R.layout.fragment_c2_c, null, false, component);
  }

  public static FragmentC2CBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentC2CBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentC2CBinding)bind(component, view, R.layout.fragment_c2_c);
  }
}
