package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.ConfirmTransferViewModel;

public abstract class ActivityConfirmTransferBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ConfirmTransferViewModel mViewModel;

  protected ActivityConfirmTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark,
      ImageView ivLogo,
      ToolbarPublicBinding toolBar,
      TextView tvAccount,
      TextView tvBalance,
      TextView tvConfirm,
      TextView tvMoney,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.ivLogo = ivLogo;
    this.toolBar = toolBar;
    this.tvAccount = tvAccount;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable ConfirmTransferViewModel viewModel);

  @Nullable
  public ConfirmTransferViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConfirmTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_confirm_transfer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmTransferBinding>inflateInternal(inflater, R.layout.activity_confirm_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_confirm_transfer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmTransferBinding>inflateInternal(inflater, R.layout.activity_confirm_transfer, null, false, component);
  }

  public static ActivityConfirmTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityConfirmTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfirmTransferBinding)bind(component, view, R.layout.activity_confirm_transfer);
  }
}
