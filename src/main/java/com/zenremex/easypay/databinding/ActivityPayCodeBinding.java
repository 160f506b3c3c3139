/*
 * Gives typed access to the activity_pay_code layout's ImageView, TextView and included
 * ToolbarPublicBlueBinding, and holds the PayCodeViewModel variable. The static inflate and bind
 * factories all resolve to the activity_pay_code resource. The concrete subclass supplies
 * setViewModel and applies the view model to the views.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.PayCodeViewModel;

public abstract class ActivityPayCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  /**
   * Read by the subclass's executeBindings on each pass; it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected PayCodeViewModel mViewModel;

  @NonNull
  public final ToolbarPublicBlueBinding toolBar;

  @NonNull
  public final TextView tvLimitTime;

  /**
   * Views arrive already located by the subclass; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ActivityPayCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode, ToolbarPublicBlueBinding toolBar, TextView tvLimitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.toolBar = toolBar;
    this.tvLimitTime = tvLimitTime;
  }

  @Nullable
  public PayCodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PayCodeViewModel viewModel);

  @NonNull
  public static ActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit binding component instead of the default.
    return ViewDataBinding.<ActivityPayCodeBinding>inflateInternal(inflater, R.layout.activity_pay_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<ActivityPayCodeBinding>inflateInternal(inflater, R.layout.activity_pay_code, null, false, component);
  }

  public static ActivityPayCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_pay_code.
    return (ActivityPayCodeBinding)bind(component, view, R.layout.activity_pay_code);
  }
}
