package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.AssetWalletViewModel;

public abstract class FragmentAssetWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final DefaultRecyclerView lvFunction;

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final DefaultRecyclerView lvModel;

  @NonNull
  public final TextView myAssetRmb;

  @NonNull
  public final SwipeRefreshLayout plRefresh;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMore;

  @Bindable
  protected AssetWalletViewModel mViewModel;

  protected FragmentAssetWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHide,
      DefaultRecyclerView lvFunction,
      DefaultRecyclerView lvList,
      DefaultRecyclerView lvModel,
      TextView myAssetRmb,
      SwipeRefreshLayout plRefresh,
      TextView tvMoney,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHide = ivHide;
    this.lvFunction = lvFunction;
    this.lvList = lvList;
    this.lvModel = lvModel;
    this.myAssetRmb = myAssetRmb;
    this.plRefresh = plRefresh;
    this.tvMoney = tvMoney;
    this.tvMore = tvMore;
  }

  public abstract void setViewModel(@Nullable AssetWalletViewModel viewModel);

  @Nullable
  public AssetWalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAssetWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_asset_wallet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAssetWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetWalletBinding>inflateInternal(inflater, R.layout.fragment_asset_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_asset_wallet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAssetWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetWalletBinding>inflateInternal(inflater, R.layout.fragment_asset_wallet, null, false, component);
  }

  public static FragmentAssetWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAssetWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAssetWalletBinding)bind(component, view, R.layout.fragment_asset_wallet);
  }
}
