/*
 * Typed handle for the cash-out layout. It exposes a frame container, the included toolbar
 * binding, two clickable text views and two plain views as final fields, and holds a bindable
 * CashOutViewModel. The concrete subclass supplies setViewModel, and every inflate and bind
 * factory resolves to R.layout.activity_cash_out.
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

import com.zenremex.easypay.ui.viewmodel.CashOutViewModel;

public abstract class ActivityCashOutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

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
   * May be null. The subclass reads its click commands from this field when binding.
   */
  @Bindable
  protected CashOutViewModel mViewModel;

  /**
   * Called by the subclass with views already located; _localFieldCount sizes the superclass's
   * table of observed sources.
   */
  protected ActivityCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable CashOutViewModel viewModel);

  @Nullable
  public CashOutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overload that uses the default binding component; attachToRoot controls whether root becomes
   * the parent.
   */
  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the cash-out layout and returns its binding instance, typed as this class.
    return ViewDataBinding.<ActivityCashOutBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_cash_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashOutBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_cash_out, null, false, component);
  }

  public static ActivityCashOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view from this layout; the cast assumes the view was inflated
    // from it.
    return (ActivityCashOutBinding)bind(component, view, com.zenremex.easypay.R.layout.activity_cash_out);
  }
}
