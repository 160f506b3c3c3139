/*
 * Holds typed handles to the views of the transfer list layout: a DefaultRecyclerView, the
 * PullToRefreshLayout around it and the included toolbar's own binding, plus a bindable view model
 * slot. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * activity_c2_c_transfer_list layout id. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.zenremex.easypay.c2c.ui.viewmodel.C2CTransferListViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityC2CTransferListBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final PullToRefreshLayout plList;

  /**
   * This is the binding object of the included toolbar layout, not a View, so its views are
   * reached through its own fields.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Written only by a subclass's setViewModel, since that method is abstract here; it is null
   * until one is set.
   */
  @Bindable
  protected C2CTransferListViewModel mViewModel;

  /**
   * The subclass passes views it has already located and cast, and _localFieldCount sizes the base
   * class's table of observed objects.
   */
  protected ActivityC2CTransferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvList, PullToRefreshLayout plList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.plList = plList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable C2CTransferListViewModel viewModel);

  @Nullable
  public C2CTransferListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root at once; with a null root nothing is
   * attached.
   */
  @NonNull
  public static ActivityC2CTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CTransferListBinding>inflateInternal(inflater, R.layout.activity_c2_c_transfer_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the root view itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityC2CTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CTransferListBinding>inflateInternal(inflater, R.layout.activity_c2_c_transfer_list, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout and uses the default component.
   */
  public static ActivityC2CTransferListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CTransferListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityC2CTransferListBinding)bind(component, view, R.layout.activity_c2_c_transfer_list);
  }
}
