package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public abstract class ActivityC2CWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ToolbarPublicBlueBinding toolBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNetwork;

  protected ActivityC2CWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etMoney, ToolbarPublicBlueBinding toolBar, TextView tvBalance,
      TextView tvConfirm, TextView tvNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etMoney = etMoney;
    this.toolBar = toolBar;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvNetwork = tvNetwork;
  }

  @NonNull
  public static ActivityC2CWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_c2_c_withdraw, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityC2CWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CWithdrawBinding>inflateInternal(inflater, R.layout.activity_c2_c_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_c2_c_withdraw, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityC2CWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CWithdrawBinding>inflateInternal(inflater, R.layout.activity_c2_c_withdraw, null, false, component);
  }

  public static ActivityC2CWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityC2CWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityC2CWithdrawBinding)bind(component, view, R.layout.activity_c2_c_withdraw);
  }
}
