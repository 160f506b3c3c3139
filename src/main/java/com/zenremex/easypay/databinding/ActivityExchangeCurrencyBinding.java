/*
 * Exposes the views of the activity_exchange_currency layout as typed final fields, together with
 * the bound ExchangeCurrencyViewModel. Callers obtain an instance through the static inflate or
 * bind methods, which all resolve to that one layout resource. They then supply the view model
 * through setViewModel, which a subclass implements and which decides how the views refresh.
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
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.ExchangeCurrencyViewModel;

public abstract class ActivityExchangeCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBuy;

  @NonNull
  public final EditText etSellMoney;

  @NonNull
  public final ImageView ivSwap;

  @NonNull
  public final DefaultRecyclerView lvList;

  /**
   * toolBar is the binding of an included layout, not a plain view, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the view model last passed to setViewModel and stays null until one is set; getViewModel
   * returns it.
   */
  @Bindable
  protected ExchangeCurrencyViewModel mViewModel;

  /**
   * Stores each view reference exactly as passed; the superclass receives only the component, the
   * root view and the count of observed local fields.
   */
  protected ActivityExchangeCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBuy, EditText etSellMoney, ImageView ivSwap, DefaultRecyclerView lvList,
      ToolbarPublicBinding toolBar, TextView tvBuy, TextView tvExchange, TextView tvExchangeRate,
      TextView tvSell, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBuy = etBuy;
    this.etSellMoney = etSellMoney;
    this.ivSwap = ivSwap;
    this.lvList = lvList;
    this.toolBar = toolBar;
    this.tvBuy = tvBuy;
    this.tvExchange = tvExchange;
    this.tvExchangeRate = tvExchangeRate;
    this.tvSell = tvSell;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable ExchangeCurrencyViewModel viewModel);

  @Nullable
  public ExchangeCurrencyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExchangeCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil, so common callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_exchange_currency under root; when attachToRoot is false, root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ActivityExchangeCurrencyBinding>inflateInternal(inflater, R.layout.activity_exchange_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityExchangeCurrencyBinding>inflateInternal(inflater, R.layout.activity_exchange_currency, null, false, component);
  }

  public static ActivityExchangeCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_exchange_currency; the cast relies on the
    // library returning this layout's binding type.
    return (ActivityExchangeCurrencyBinding)bind(component, view, R.layout.activity_exchange_currency);
  }
}
