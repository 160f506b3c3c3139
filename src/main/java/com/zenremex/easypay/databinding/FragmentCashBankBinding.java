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
import com.zenremex.easypay.ui.viewmodel.CashBankViewModel;

public abstract class FragmentCashBankBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBank;

  @Bindable
  protected CashBankViewModel mViewModel;

  protected FragmentCashBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBalance,
      TextView tvBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvBank = tvBank;
  }

  public abstract void setViewModel(@Nullable CashBankViewModel viewModel);

  @Nullable
  public CashBankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCashBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_cash_bank, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCashBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashBankBinding>inflateInternal(inflater, R.layout.fragment_cash_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_cash_bank, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCashBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashBankBinding>inflateInternal(inflater, R.layout.fragment_cash_bank, null, false, component);
  }

  public static FragmentCashBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCashBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashBankBinding)bind(component, view, R.layout.fragment_cash_bank);
  }
}
