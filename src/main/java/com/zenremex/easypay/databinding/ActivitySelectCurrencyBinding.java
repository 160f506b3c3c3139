/*
 * Declares the typed handle for the activity_select_currency layout: a search field, a currency
 * list and the included public toolbar binding. It also holds the bindable view model slot. A
 * generated subclass fills the final fields through the constructor and supplies setViewModel. The
 * static overloads either inflate the layout or bind an existing view of it, using the default or
 * a given binding component.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.SelectCurrencyViewModel;

public abstract class ActivitySelectCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCurrency;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Set through the subclass's setViewModel; getViewModel returns null until a view model is
   * assigned.
   */
  @Bindable
  protected SelectCurrencyViewModel mViewModel;

  /**
   * Each view is assigned exactly once, here, by a subclass that has already cast it from its
   * binding array.
   */
  protected ActivitySelectCurrencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, RecyclerView rvCurrency,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvCurrency = rvCurrency;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable SelectCurrencyViewModel viewModel);

  @Nullable
  public SelectCurrencyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_select_currency under root and returns its generated binding;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivitySelectCurrencyBinding>inflateInternal(inflater, R.layout.activity_select_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view with no parent layout parameters applied.
    return ViewDataBinding.<ActivitySelectCurrencyBinding>inflateInternal(inflater, R.layout.activity_select_currency, null, false, component);
  }

  public static ActivitySelectCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_select_currency; the cast relies on the layout
    // id selecting this binding type.
    return (ActivitySelectCurrencyBinding)bind(component, view, R.layout.activity_select_currency);
  }
}
