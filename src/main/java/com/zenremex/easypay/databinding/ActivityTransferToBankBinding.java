/*
 * Declares the binding for the bank-transfer layout. Its public final fields expose the name,
 * account and money inputs, the history icon, the included toolbar binding, and the balance and
 * bank text views. mViewModel holds the bindable view model that a subclass sets through
 * setViewModel. Every inflate overload ends in inflateInternal with activity_transfer_to_bank, and
 * bind wraps a view already inflated from that layout. The overloads that take no component use
 * the default component.
 */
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
import com.zenremex.easypay.ui.viewmodel.TransferToBankViewModel;

public abstract class ActivityTransferToBankBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivTransHistory;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBank;

  @Bindable
  protected TransferToBankViewModel mViewModel;

  /**
   * The view parameters come alphabetically by field name, not by position in the layout. The
   * subclass puts each mapped array entry into its matching slot.
   */
  protected ActivityTransferToBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etMoney, EditText etName, ImageView ivTransHistory,
      ToolbarPublicBinding toolBar, TextView tvBalance, TextView tvBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etMoney = etMoney;
    this.etName = etName;
    this.ivTransHistory = ivTransHistory;
    this.toolBar = toolBar;
    this.tvBalance = tvBalance;
    this.tvBank = tvBank;
  }

  public abstract void setViewModel(TransferToBankViewModel viewModel);

  /**
   * Null until setViewModel stores a view model.
   */
  public TransferToBankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTransferToBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated views are attached follows attachToRoot. With a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferToBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferToBankBinding>inflateInternal(inflater, R.layout.activity_transfer_to_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferToBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferToBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated with a null root and attachToRoot false, so it
    // comes back unattached.
    return ViewDataBinding.<ActivityTransferToBankBinding>inflateInternal(inflater, R.layout.activity_transfer_to_bank, null, false, component);
  }

  public static ActivityTransferToBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferToBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for the view, cast to this type. The cast expects the view to come from
    // activity_transfer_to_bank.
    return (ActivityTransferToBankBinding)bind(component, view, R.layout.activity_transfer_to_bank);
  }
}
