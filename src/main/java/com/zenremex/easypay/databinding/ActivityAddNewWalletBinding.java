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
import com.zenremex.easypay.c2c.ui.viewmodel.AddNewWalletViewModel;

public abstract class ActivityAddNewWalletBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWalletAddress;

  @NonNull
  public final EditText etWalletName;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAddBtn;

  @Bindable
  protected AddNewWalletViewModel mViewModel;

  protected ActivityAddNewWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWalletAddress,
      EditText etWalletName,
      ImageView ivScan,
      ToolbarPublicBinding toolBar,
      TextView tvAddBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWalletAddress = etWalletAddress;
    this.etWalletName = etWalletName;
    this.ivScan = ivScan;
    this.toolBar = toolBar;
    this.tvAddBtn = tvAddBtn;
  }

  public abstract void setViewModel(@Nullable AddNewWalletViewModel viewModel);

  @Nullable
  public AddNewWalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_add_new_wallet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewWalletBinding>inflateInternal(inflater, R.layout.activity_add_new_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_add_new_wallet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewWalletBinding>inflateInternal(inflater, R.layout.activity_add_new_wallet, null, false, component);
  }

  public static ActivityAddNewWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddNewWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddNewWalletBinding)bind(component, view, R.layout.activity_add_new_wallet);
  }
}
