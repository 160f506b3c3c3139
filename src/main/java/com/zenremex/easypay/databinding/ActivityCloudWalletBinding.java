/*
 * Typed handle to the cloud-wallet layout, exposing the included toolbar, the name and balance
 * text views and the screen's view model. Every inflate and bind factory resolves to the
 * activity_cloud_wallet layout resource, and the concrete subclass implements setViewModel and
 * applies the bindings.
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
import com.zenremex.easypay.ui.viewmodel.CloudWalletViewModel;

public abstract class ActivityCloudWalletBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the model returned by getViewModel; it is written only through the subclass's
   * setViewModel.
   */
  @Bindable
  protected CloudWalletViewModel mViewModel;

  /**
   * Views are passed in already cast from the inflated hierarchy, and _localFieldCount sizes the
   * base class's observer slots.
   */
  protected ActivityCloudWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarPublicBinding toolBar, TextView tvBalance, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable CloudWalletViewModel viewModel);

  @Nullable
  public CloudWalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCloudWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return ViewDataBinding.<ActivityCloudWalletBinding>inflateInternal(inflater, R.layout.activity_cloud_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityCloudWalletBinding>inflateInternal(inflater, R.layout.activity_cloud_wallet, null, false, component);
  }

  public static ActivityCloudWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the activity_cloud_wallet resource id, so the view passed in must be the
    // root of that layout.
    return (ActivityCloudWalletBinding)bind(component, view, R.layout.activity_cloud_wallet);
  }
}
