package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.TransferToAliPayViewModel;

public abstract class ActivityTransferToAliPayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvBalance;

  @Bindable
  protected TransferToAliPayViewModel mViewModel;

  protected ActivityTransferToAliPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount,
      EditText etMoney,
      EditText etName,
      ToolbarPublicBinding toolBar,
      TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etMoney = etMoney;
    this.etName = etName;
    this.toolBar = toolBar;
    this.tvBalance = tvBalance;
  }

  public abstract void setViewModel(@Nullable TransferToAliPayViewModel viewModel);

  @Nullable
  public TransferToAliPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTransferToAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_transfer_to_ali_pay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTransferToAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferToAliPayBinding>inflateInternal(inflater, R.layout.activity_transfer_to_ali_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferToAliPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_transfer_to_ali_pay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTransferToAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferToAliPayBinding>inflateInternal(inflater, R.layout.activity_transfer_to_ali_pay, null, false, component);
  }

  public static ActivityTransferToAliPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTransferToAliPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTransferToAliPayBinding)bind(component, view, R.layout.activity_transfer_to_ali_pay);
  }
}
