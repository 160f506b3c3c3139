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
import com.zenremex.easypay.ui.viewmodel.UtilityPayListViewModel;

public abstract class ActivityUtilityPayListBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected UtilityPayListViewModel mViewModel;

  protected ActivityUtilityPayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvList,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable UtilityPayListViewModel viewModel);

  @Nullable
  public UtilityPayListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUtilityPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_utility_pay_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUtilityPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUtilityPayListBinding>inflateInternal(inflater, R.layout.activity_utility_pay_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUtilityPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_utility_pay_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUtilityPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUtilityPayListBinding>inflateInternal(inflater, R.layout.activity_utility_pay_list, null, false, component);
  }

  public static ActivityUtilityPayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUtilityPayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUtilityPayListBinding)bind(component, view, R.layout.activity_utility_pay_list);
  }
}
