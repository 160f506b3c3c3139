/*
 * Exposes the views of the activity_c2c_collect_currency layout, a DefaultRecyclerView and an
 * included toolbar binding, along with a C2CCollectCurrencyViewModel variable that callers can set
 * and read. All the static inflate and bind methods pass this layout's resource id to the androidx
 * ViewDataBinding helpers, and a subclass supplies setViewModel. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CCollectCurrencyViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;

public abstract class ActivityC2cCollectCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected C2CCollectCurrencyViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up. _localFieldCount tells ViewDataBinding how
   * many observable fields it must track change listeners for.
   */
  protected ActivityC2cCollectCurrencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable C2CCollectCurrencyViewModel viewModel);

  @Nullable
  public C2CCollectCurrencyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2cCollectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so every inflation path with
    // a parent ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2cCollectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2cCollectCurrencyBinding>inflateInternal(inflater, R.layout.activity_c2c_collect_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2cCollectCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2cCollectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view stays detached
    // until the caller adds it, for example through setContentView.
    return ViewDataBinding.<ActivityC2cCollectCurrencyBinding>inflateInternal(inflater, R.layout.activity_c2c_collect_currency, null, false, component);
  }

  public static ActivityC2cCollectCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2cCollectCurrencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from
    // activity_c2c_collect_currency. The cast assumes the view came from that layout.
    return (ActivityC2cCollectCurrencyBinding)bind(component, view, R.layout.activity_c2c_collect_currency);
  }
}
