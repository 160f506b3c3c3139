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

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.DiamondVipViewModel;

public abstract class FragmentDiamondVipBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected DiamondVipViewModel mViewModel;

  protected FragmentDiamondVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultCheckBox cbSelectDelete,
      DefaultRecyclerView lvList,
      TextView tvAgreement,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.lvList = lvList;
    this.tvAgreement = tvAgreement;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable DiamondVipViewModel viewModel);

  @Nullable
  public DiamondVipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiamondVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_diamond_vip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDiamondVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiamondVipBinding>inflateInternal(inflater, R.layout.fragment_diamond_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiamondVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_diamond_vip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDiamondVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiamondVipBinding>inflateInternal(inflater, R.layout.fragment_diamond_vip, null, false, component);
  }

  public static FragmentDiamondVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDiamondVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiamondVipBinding)bind(component, view, R.layout.fragment_diamond_vip);
  }
}
