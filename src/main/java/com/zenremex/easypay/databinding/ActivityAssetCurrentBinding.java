package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.AssetCurrencyViewModel;

public abstract class ActivityAssetCurrentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout plRefresh;

  @NonNull
  public final RecyclerView rvVesting;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvFrozen;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVesting;

  @NonNull
  public final TextView tvVestingTitle;

  @Bindable
  protected AssetCurrencyViewModel mViewModel;

  protected ActivityAssetCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout plRefresh,
      RecyclerView rvVesting,
      ToolbarPublicBinding toolBar,
      TextView tvFrozen,
      TextView tvMoney,
      TextView tvTotal,
      TextView tvVesting,
      TextView tvVestingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plRefresh = plRefresh;
    this.rvVesting = rvVesting;
    this.toolBar = toolBar;
    this.tvFrozen = tvFrozen;
    this.tvMoney = tvMoney;
    this.tvTotal = tvTotal;
    this.tvVesting = tvVesting;
    this.tvVestingTitle = tvVestingTitle;
  }

  public abstract void setViewModel(@Nullable AssetCurrencyViewModel viewModel);

  @Nullable
  public AssetCurrencyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAssetCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_asset_current, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAssetCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssetCurrentBinding>inflateInternal(inflater, R.layout.activity_asset_current, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssetCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_asset_current, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAssetCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssetCurrentBinding>inflateInternal(inflater, R.layout.activity_asset_current, null, false, component);
  }

  public static ActivityAssetCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAssetCurrentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAssetCurrentBinding)bind(component, view, R.layout.activity_asset_current);
  }
}
