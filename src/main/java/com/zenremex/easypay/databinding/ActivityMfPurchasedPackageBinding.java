/*
 * Declares the typed handle for the purchased-package screen: a list view, its pull-to-refresh
 * container, the included public toolbar binding and a bindable view model whose setter a subclass
 * supplies. Every static inflate and bind overload routes to ViewDataBinding with
 * R.layout.activity_mf_purchased_package, and the overloads without a component pass
 * DataBindingUtil's default one.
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
import com.zenremex.easypay.circle.ui.viewmodel.MFPurchasedPackageViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityMfPurchasedPackageBinding extends ViewDataBinding {
  /**
   * The three view fields are final and are set once by the constructor from the arguments the
   * subclass passes in.
   */
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final PullToRefreshLayout plList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Holds whatever the subclass setter stored; getViewModel returns null until a value is set.
   */
  @Bindable
  protected MFPurchasedPackageViewModel mViewModel;

  protected ActivityMfPurchasedPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvList, PullToRefreshLayout plList,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.plList = plList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable MFPurchasedPackageViewModel viewModel);

  @Nullable
  public MFPurchasedPackageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root, but adds the new tree to root only when attachToRoot is true; root may be
   * null.
   */
  @NonNull
  public static ActivityMfPurchasedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMfPurchasedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMfPurchasedPackageBinding>inflateInternal(inflater, R.layout.activity_mf_purchased_package, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityMfPurchasedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMfPurchasedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMfPurchasedPackageBinding>inflateInternal(inflater, R.layout.activity_mf_purchased_package, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and casts the library's result to this type.
   */
  public static ActivityMfPurchasedPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMfPurchasedPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMfPurchasedPackageBinding)bind(component, view, R.layout.activity_mf_purchased_package);
  }
}
