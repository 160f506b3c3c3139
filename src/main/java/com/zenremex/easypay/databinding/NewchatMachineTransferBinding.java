package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public abstract class NewchatMachineTransferBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBurnAmount;

  @NonNull
  public final TextView tvMachineId;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransferId;

  protected NewchatMachineTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBurnAmount,
      TextView tvMachineId,
      TextView tvSpeed,
      TextView tvTime,
      TextView tvTransferId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBurnAmount = tvBurnAmount;
    this.tvMachineId = tvMachineId;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvTransferId = tvTransferId;
  }

  @NonNull
  public static NewchatMachineTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_machine_transfer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewchatMachineTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatMachineTransferBinding>inflateInternal(inflater, R.layout.newchat_machine_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatMachineTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_machine_transfer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewchatMachineTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatMachineTransferBinding>inflateInternal(inflater, R.layout.newchat_machine_transfer, null, false, component);
  }

  public static NewchatMachineTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewchatMachineTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewchatMachineTransferBinding)bind(component, view, R.layout.newchat_machine_transfer);
  }
}
