/*
 * Declares the binding for the activity_transfer_to_other_pay layout. Its public final fields
 * expose the name, account and money inputs, the included toolbar binding and the balance text.
 * mViewModel holds the bindable TransferToOtherPayViewModel that a subclass sets through
 * setViewModel. The inflate overloads end in inflateInternal with that layout, and bind wraps a
 * view already inflated from it. The overloads without a component use the default component.
 */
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
import com.zenremex.easypay.ui.viewmodel.TransferToOtherPayViewModel;

public abstract class ActivityTransferToOtherPayBinding extends ViewDataBinding {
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
  protected TransferToOtherPayViewModel mViewModel;

  /**
   * The view parameters come alphabetically by field name. _localFieldCount is the number of
   * observed fields that the subclass tracks.
   */
  protected ActivityTransferToOtherPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAccount, EditText etMoney, EditText etName,
      ToolbarPublicBinding toolBar, TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etMoney = etMoney;
    this.etName = etName;
    this.toolBar = toolBar;
    this.tvBalance = tvBalance;
  }

  public abstract void setViewModel(TransferToOtherPayViewModel viewModel);

  /**
   * Returns the last stored view model, or null before setViewModel is called.
   */
  public TransferToOtherPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTransferToOtherPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload and the deprecated one share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferToOtherPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferToOtherPayBinding>inflateInternal(inflater, R.layout.activity_transfer_to_other_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferToOtherPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferToOtherPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated layout is returned unattached.
    return ViewDataBinding.<ActivityTransferToOtherPayBinding>inflateInternal(inflater, R.layout.activity_transfer_to_other_pay, null, false, component);
  }

  public static ActivityTransferToOtherPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferToOtherPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from activity_transfer_to_other_pay, since bind looks up
    // the binding by that layout id.
    return (ActivityTransferToOtherPayBinding)bind(component, view, R.layout.activity_transfer_to_other_pay);
  }
}
