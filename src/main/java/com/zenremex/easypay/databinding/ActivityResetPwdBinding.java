/*
 * Declares the typed binding for activity_reset_pwd. It exposes two ClearEditText fields, one for
 * the password and one for its confirmation, the included toolbar binding and the bindable
 * ResetPwdViewModel. Static factories inflate the layout or bind an existing view, and the
 * concrete class implements setViewModel.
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
import com.zenremex.easypay.ui.viewmodel.ResetPwdViewModel;
import com.zenremex.easypay.view.ClearEditText;

public abstract class ActivityResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etAgain;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Set by the subclass in setViewModel and returned unchanged by getViewModel; it is null until a
   * view model is set.
   */
  @Bindable
  protected ResetPwdViewModel mViewModel;

  /**
   * Stores the views found by the concrete class. The order of etAgain and etPwd in this parameter
   * list must match the order of the caller's casts.
   */
  protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etAgain, ClearEditText etPwd, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAgain = etAgain;
    this.etPwd = etPwd;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable ResetPwdViewModel viewModel);

  @Nullable
  public ResetPwdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view joins root.
   */
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, null, false, component);
  }

  /**
   * Binds an already inflated activity_reset_pwd view using the default component.
   */
  public static ActivityResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPwdBinding)bind(component, view, R.layout.activity_reset_pwd);
  }
}
