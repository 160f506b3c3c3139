/*
 * Declares the bank recharge screen binding: a bank list, the included toolbar binding and two
 * text views for the amount and its currency symbol, held as public final fields, plus a bindable
 * view model reference. Static factories create or attach an instance; every inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, each with
 * the activity_bank_recharge layout, and overloads without a component use DataBindingUtil's
 * default one. setViewModel is left abstract and must be implemented by a subclass.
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
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.BankRechargeViewModel;

public abstract class ActivityBankRechargeBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvBank;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneySymbol;

  /**
   * Set by a subclass's setViewModel and returned by getViewModel; null until a view model is set.
   */
  @Bindable
  protected BankRechargeViewModel mViewModel;

  /**
   * Views arrive from a subclass after the view tree is mapped and are assigned once.
   */
  protected ActivityBankRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvBank, ToolbarPublicBinding toolBar, TextView tvMoney,
      TextView tvMoneySymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvBank = lvBank;
    this.toolBar = toolBar;
    this.tvMoney = tvMoney;
    this.tvMoneySymbol = tvMoneySymbol;
  }

  public abstract void setViewModel(@Nullable BankRechargeViewModel viewModel);

  @Nullable
  public BankRechargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBankRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent supplies layout parameters only and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankRechargeBinding>inflateInternal(inflater, R.layout.activity_bank_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and its layout attributes have no
    // parent to apply to.
    return ViewDataBinding.<ActivityBankRechargeBinding>inflateInternal(inflater, R.layout.activity_bank_recharge, null, false, component);
  }

  public static ActivityBankRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_bank_recharge layout, because the result is cast to
    // this type.
    return (ActivityBankRechargeBinding)bind(component, view, R.layout.activity_bank_recharge);
  }
}
