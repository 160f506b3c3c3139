/*
 * Declares the typed holder for the C2C currency layout: a search field, a list, a sidebar, the
 * included toolbar binding, and the bindable view model. A subclass passes the views into the
 * constructor and implements setViewModel. The static inflate and bind methods load or attach
 * activity_c2_c_currency; overloads without a component use DataBindingUtil's default.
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

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CCurrencyViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.view.sidebar.SideBarLayout;

public abstract class ActivityC2CCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final SideBarLayout sidebar;

  /**
   * The included toolbar is exposed as its own binding object.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected C2CCurrencyViewModel mViewModel;

  /**
   * The arguments are stored without checks, so the subclass must pass the views in this order.
   */
  protected ActivityC2CCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, DefaultRecyclerView lvList, SideBarLayout sidebar,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.lvList = lvList;
    this.sidebar = sidebar;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable C2CCurrencyViewModel viewModel);

  @Nullable
  public C2CCurrencyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CCurrencyBinding>inflateInternal(inflater, R.layout.activity_c2_c_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, whatever the caller's layout.
    return ViewDataBinding.<ActivityC2CCurrencyBinding>inflateInternal(inflater, R.layout.activity_c2_c_currency, null, false, component);
  }

  public static ActivityC2CCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_c2_c_currency, the layout id handed to bind.
    return (ActivityC2CCurrencyBinding)bind(component, view, R.layout.activity_c2_c_currency);
  }
}
