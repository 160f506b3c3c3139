/*
 * Declares the binding for fragment_tab_wallet: one field for the tv_name TextView and a bindable
 * TabWalletViewModel slot. The static inflate and bind methods pass R.layout.fragment_tab_wallet
 * to ViewDataBinding, which builds the concrete subclass. That subclass fills tvName through the
 * protected constructor and implements setViewModel.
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
import com.zenremex.easypay.ui.viewmodel.TabWalletViewModel;

public abstract class FragmentTabWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected TabWalletViewModel mViewModel;

  protected FragmentTabWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable TabWalletViewModel viewModel);

  @Nullable
  public TabWalletViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, the parent only
   * supplies layout params.
   */
  @NonNull
  public static FragmentTabWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabWalletBinding>inflateInternal(inflater, R.layout.fragment_tab_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentTabWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabWalletBinding>inflateInternal(inflater, R.layout.fragment_tab_wallet, null, false, component);
  }

  @NonNull
  public static FragmentTabWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from fragment_tab_wallet.
   */
  @NonNull
  @Deprecated
  public static FragmentTabWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabWalletBinding)bind(component, view, R.layout.fragment_tab_wallet);
  }
}
