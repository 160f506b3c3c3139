/*
 * Typed view holder for the wallet screen layout. It exposes the feature grid, the included
 * toolbar binding and the total-money text as final fields, and keeps the current view model in a
 * protected field for the subclass to bind. Every static inflate and bind entry point ends in
 * ViewDataBinding with R.layout.activity_my_wallet, so callers get whatever concrete binding is
 * tied to that layout. The overloads without a component only add DataBindingUtil's default
 * component.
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
import com.zenremex.easypay.ui.viewmodel.MyWalletViewModel;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView gvFeatures;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvTotalMoney;

  @Bindable
  protected MyWalletViewModel mViewModel;

  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView gvFeatures, ToolbarPublicBinding toolBar, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvFeatures = gvFeatures;
    this.toolBar = toolBar;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * The subclass decides whether storing a model triggers a rebind. getViewModel returns whatever
   * was last stored, or null before the first call.
   */
  public abstract void setViewModel(@Nullable MyWalletViewModel viewModel);

  @Nullable
  public MyWalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null. root also supplies the layout params
    // for the inflated view.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no container layout params are applied
    // and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  public static ActivityMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_my_wallet, the layout id handed to bind.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
