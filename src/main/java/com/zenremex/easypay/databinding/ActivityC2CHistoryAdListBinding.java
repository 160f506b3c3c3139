/*
 * Declares the binding for the C2C history ad list layout. It exposes the pull-to-refresh
 * container, the recycler list and the included toolbar binding, plus a bindable view model that
 * subclasses assign. Every inflate and bind overload ends at the activity_c2_c_history_ad_list
 * layout, and the overloads without a component pass DataBindingUtil's default one.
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
import com.zenremex.easypay.c2c.ui.viewmodel.C2CHistoryAdListViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityC2CHistoryAdListBinding extends ViewDataBinding {
  public final DefaultRecyclerView lvList;

  public final PullToRefreshLayout plList;

  /**
   * This is the binding of the included toolbar layout; its views are reached through it.
   */
  public final ToolbarPublicBinding toolBar;

  /**
   * Subclasses set this through setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected C2CHistoryAdListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass registers.
   */
  protected ActivityC2CHistoryAdListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvList, PullToRefreshLayout plList,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.plList = plList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable C2CHistoryAdListViewModel viewModel);

  @Nullable
  public C2CHistoryAdListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CHistoryAdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityC2CHistoryAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CHistoryAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<ActivityC2CHistoryAdListBinding>inflateInternal(inflater, R.layout.activity_c2_c_history_ad_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityC2CHistoryAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityC2CHistoryAdListBinding>inflateInternal(inflater, R.layout.activity_c2_c_history_ad_list, null, false, component);
  }

  public static ActivityC2CHistoryAdListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CHistoryAdListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityC2CHistoryAdListBinding)bind(component, view, R.layout.activity_c2_c_history_ad_list);
  }
}
