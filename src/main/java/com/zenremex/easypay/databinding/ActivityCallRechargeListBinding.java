/*
 * Declares the typed handle for the call-recharge list layout. It exposes the layout's recycler
 * view, its pull-to-refresh container and the included toolbar binding as final fields, and it
 * holds the current view model in a bindable field. The concrete subclass supplies setViewModel.
 * Every static inflate and bind factory resolves to R.layout.activity_call_recharge_list: the
 * inflate methods build a new view tree, and the bind methods wrap a view that was already
 * inflated from that layout.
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

import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.CallRechargeListViewModel;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityCallRechargeListBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final PullToRefreshLayout plList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected CallRechargeListViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the superclass how
   * many observable sources the subclass will register, so it can size its listener table.
   */
  protected ActivityCallRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvList, PullToRefreshLayout plList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.plList = plList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable CallRechargeListViewModel viewModel);

  @Nullable
  public CallRechargeListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the process-wide default binding component. When attachToRoot is true, the inflated
   * tree is added to root.
   */
  @NonNull
  public static ActivityCallRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the call-recharge layout and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<ActivityCallRechargeListBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_call_recharge_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the returned tree is detached and no parent layout params
    // are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallRechargeListBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_call_recharge_list, null, false, component);
  }

  public static ActivityCallRechargeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallRechargeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout; the cast assumes the
    // view really came from it.
    return (ActivityCallRechargeListBinding)bind(component, view, com.zenremex.easypay.R.layout.activity_call_recharge_list);
  }
}
