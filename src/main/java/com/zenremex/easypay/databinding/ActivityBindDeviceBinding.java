/*
 * Declares the typed view fields and the view model slot for the bind-device screen, plus static
 * factories that inflate or bind the activity_bind_device layout. The constructor sets the fields
 * once from views a concrete subclass has mapped. setViewModel is left to that subclass, which
 * also drives the rebinds.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.BindDeviceViewModel;
import com.zenremex.easypay.view.ClearEditText;
import com.zenremex.easypay.view.CountDownButtonView;

public abstract class ActivityBindDeviceBinding extends ViewDataBinding {
  public final ClearEditText etAccount;

  public final ClearEditText etCode;

  public final ClearEditText etMail;

  public final LinearLayout layoutBindOther;

  public final LinearLayout layoutPhone;

  public final ToolbarPublicBinding toolBar;

  public final TextView tvArea;

  public final TextView tvEmail;

  public final TextView tvPhone;

  public final CountDownButtonView tvQuery;

  @Bindable
  protected BindDeviceViewModel mViewModel;

  protected ActivityBindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etAccount, ClearEditText etCode, ClearEditText etMail,
      LinearLayout layoutBindOther, LinearLayout layoutPhone, ToolbarPublicBinding toolBar,
      TextView tvArea, TextView tvEmail, TextView tvPhone, CountDownButtonView tvQuery) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etMail = etMail;
    this.layoutBindOther = layoutBindOther;
    this.layoutPhone = layoutPhone;
    this.toolBar = toolBar;
    this.tvArea = tvArea;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvQuery = tvQuery;
  }

  public abstract void setViewModel(@Nullable BindDeviceViewModel viewModel);

  @Nullable
  public BindDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component and delegate
    // to the deprecated overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindDeviceBinding>inflateInternal(inflater, R.layout.activity_bind_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached.
    return ViewDataBinding.<ActivityBindDeviceBinding>inflateInternal(inflater, R.layout.activity_bind_device, null, false, component);
  }

  @NonNull
  public static ActivityBindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only if the view came from
    // activity_bind_device.
    return (ActivityBindDeviceBinding)bind(component, view, R.layout.activity_bind_device);
  }
}
