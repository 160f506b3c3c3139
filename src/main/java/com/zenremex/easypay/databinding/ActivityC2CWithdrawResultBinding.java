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
import com.zenremex.easypay.c2c.ui.viewmodel.C2CWithdrawResultViewModel;

public abstract class ActivityC2CWithdrawResultBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransferNetwork;

  @Bindable
  protected C2CWithdrawResultViewModel mViewModel;

  protected ActivityC2CWithdrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarPublicBinding toolBar,
      TextView tvAddress,
      TextView tvFee,
      TextView tvMoney,
      TextView tvTime,
      TextView tvTitle,
      TextView tvTransferNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTransferNetwork = tvTransferNetwork;
  }

  public abstract void setViewModel(@Nullable C2CWithdrawResultViewModel viewModel);

  @Nullable
  public C2CWithdrawResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_c2_c_withdraw_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityC2CWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CWithdrawResultBinding>inflateInternal(inflater, R.layout.activity_c2_c_withdraw_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_c2_c_withdraw_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityC2CWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CWithdrawResultBinding>inflateInternal(inflater, R.layout.activity_c2_c_withdraw_result, null, false, component);
  }

  public static ActivityC2CWithdrawResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityC2CWithdrawResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityC2CWithdrawResultBinding)bind(component, view, R.layout.activity_c2_c_withdraw_result);
  }
}
