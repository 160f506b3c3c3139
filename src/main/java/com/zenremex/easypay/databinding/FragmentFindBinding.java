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
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.FindViewModel;

public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @Bindable
  protected FindViewModel mViewModel;

  protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
  }

  public abstract void setViewModel(@Nullable FindViewModel viewModel);

  @Nullable
  public FindViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_find, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_find, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
  }
}
