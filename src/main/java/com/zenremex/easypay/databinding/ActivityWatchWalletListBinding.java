/*
 * Gives typed access to the watch wallet list layout: a DefaultRecyclerView, a PullToRefreshLayout
 * and the included toolbar's own binding, plus the bindable view model. Overloads without a
 * component call the deprecated ones with DataBindingUtil's default component. Those call
 * inflateInternal or bind with R.layout.activity_watch_wallet_list, and a subclass implements
 * setViewModel.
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
import com.zenremex.easypay.c2c.ui.viewmodel.WatchWalletListViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityWatchWalletListBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvModel;

  @NonNull
  public final PullToRefreshLayout plList;

  /**
   * A nested binding for the included toolbar, not a view; its views and root are reached through
   * it.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected WatchWalletListViewModel mViewModel;

  /**
   * Argument order is lvModel, plList, toolBar; the subclass passes them from slots 3, 2 and 1.
   */
  protected ActivityWatchWalletListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvModel, PullToRefreshLayout plList,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvModel = lvModel;
    this.plList = plList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable WatchWalletListViewModel viewModel);

  @Nullable
  public WatchWalletListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWatchWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only sized against it.
    return ViewDataBinding.<ActivityWatchWalletListBinding>inflateInternal(inflater, R.layout.activity_watch_wallet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchWalletListBinding>inflateInternal(inflater, R.layout.activity_watch_wallet_list, null, false, component);
  }

  public static ActivityWatchWalletListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchWalletListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_watch_wallet_list, because the cast depends on the binding
    // chosen for that layout id.
    return (ActivityWatchWalletListBinding)bind(component, view, R.layout.activity_watch_wallet_list);
  }
}
