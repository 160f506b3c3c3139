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
import com.zenremex.easypay.ui.viewmodel.AddressBookViewModel;

public abstract class ActivityAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected AddressBookViewModel mViewModel;

  protected ActivityAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable AddressBookViewModel viewModel);

  @Nullable
  public AddressBookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_address_book, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater, R.layout.activity_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_address_book, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater, R.layout.activity_address_book, null, false, component);
  }

  public static ActivityAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressBookBinding)bind(component, view, R.layout.activity_address_book);
  }
}
