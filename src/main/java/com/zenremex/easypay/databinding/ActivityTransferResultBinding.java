/*
 * Declares the binding for the transfer-result layout. Its public final fields expose the included
 * toolbar binding and the account, fee and money text views, and mViewModel holds the bindable
 * view model that a concrete subclass sets through setViewModel. Every inflate overload ends in
 * inflateInternal with activity_transfer_result, and bind attaches to a view already inflated from
 * that layout. The overloads that take no component pass the default component.
 */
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
import com.zenremex.easypay.ui.viewmodel.TransferResultViewModel;

public abstract class ActivityTransferResultBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvHandlingFee;

  @NonNull
  public final TextView tvMoney;

  @Bindable
  protected TransferResultViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already resolved from the mapped binding array.
   */
  protected ActivityTransferResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarPublicBinding toolBar, TextView tvAccount, TextView tvHandlingFee, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvAccount = tvAccount;
    this.tvHandlingFee = tvHandlingFee;
    this.tvMoney = tvMoney;
  }

  public abstract void setViewModel(TransferResultViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  public TransferResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTransferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload and the deprecated one end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferResultBinding>inflateInternal(inflater, R.layout.activity_transfer_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached: root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityTransferResultBinding>inflateInternal(inflater, R.layout.activity_transfer_result, null, false, component);
  }

  public static ActivityTransferResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from activity_transfer_result, since bind looks up the
    // binding for that layout id.
    return (ActivityTransferResultBinding)bind(component, view, R.layout.activity_transfer_result);
  }
}
