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
import com.zenremex.easypay.ui.viewmodel.UtilityPayRecordViewModel;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityUtilityPayRecordBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final PullToRefreshLayout plList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected UtilityPayRecordViewModel mViewModel;

  protected ActivityUtilityPayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvList,
      PullToRefreshLayout plList,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.plList = plList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable UtilityPayRecordViewModel viewModel);

  @Nullable
  public UtilityPayRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUtilityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_utility_pay_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUtilityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUtilityPayRecordBinding>inflateInternal(inflater, R.layout.activity_utility_pay_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUtilityPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_utility_pay_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUtilityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUtilityPayRecordBinding>inflateInternal(inflater, R.layout.activity_utility_pay_record, null, false, component);
  }

  public static ActivityUtilityPayRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUtilityPayRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUtilityPayRecordBinding)bind(component, view, R.layout.activity_utility_pay_record);
  }
}
