/*
 * Exposes the views of the activity_exchange_rate layout, a frame container, an included toolbar,
 * two text views and two plain views, as typed fields, along with a slot for an
 * ExchangeRateViewModel. The static inflate and bind methods all resolve to that layout, and a
 * subclass implements setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.ExchangeRateViewModel;

public abstract class ActivityExchangeRateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  /**
   * Binding of the included toolbar layout, whose views are reached through its own fields.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final View vAliPay;

  @NonNull
  public final View vBank;

  /**
   * Null until setViewModel stores a model; getViewModel returns whatever was stored last.
   */
  @Bindable
  protected ExchangeRateViewModel mViewModel;

  protected ActivityExchangeRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayout, ToolbarPublicBinding toolBar, TextView tvAliPay, TextView tvBank,
      View vAliPay, View vBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.toolBar = toolBar;
    this.tvAliPay = tvAliPay;
    this.tvBank = tvBank;
    this.vAliPay = vAliPay;
    this.vBank = vBank;
  }

  public abstract void setViewModel(@Nullable ExchangeRateViewModel viewModel);

  @Nullable
  public ExchangeRateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<ActivityExchangeRateBinding>inflateInternal(inflater, R.layout.activity_exchange_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeRateBinding>inflateInternal(inflater, R.layout.activity_exchange_rate, null, false, component);
  }

  public static ActivityExchangeRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_exchange_rate; the result is cast to this binding
    // type.
    return (ActivityExchangeRateBinding)bind(component, view, R.layout.activity_exchange_rate);
  }
}
