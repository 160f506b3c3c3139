/*
 * Exposes the views of the activity_cash_out_cloud layout that callers reach by name (the account
 * EditText, the amount list and the included toolbar binding), plus a slot for a
 * CashOutCloudViewModel. Every static inflate and bind overload ends in ViewDataBinding with this
 * layout's resource id, and ViewDataBinding returns the binding registered for that layout.
 * ActivityCashOutCloudBindingImpl supplies setViewModel and the view updates.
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
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.CashOutCloudViewModel;

public abstract class ActivityCashOutCloudBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final DefaultRecyclerView gvMoney;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Holds the last model passed to setViewModel. The getter returns it as is, so it is null before
   * the first call or after null is passed.
   */
  @Bindable
  protected CashOutCloudViewModel mViewModel;

  /**
   * The subclass has already located these views. _localFieldCount is the number of observable
   * slots the subclass tracks: 4 in ActivityCashOutCloudBindingImpl.
   */
  protected ActivityCashOutCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, DefaultRecyclerView gvMoney, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.gvMoney = gvMoney;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable CashOutCloudViewModel viewModel);

  @Nullable
  public CashOutCloudViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. root supplies layout params, and the view is added to
   * root only when attachToRoot is true, as with LayoutInflater.
   */
  @NonNull
  public static ActivityCashOutCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashOutCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashOutCloudBinding>inflateInternal(inflater, R.layout.activity_cash_out_cloud, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static ActivityCashOutCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashOutCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashOutCloudBinding>inflateInternal(inflater, R.layout.activity_cash_out_cloud, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_cash_out_cloud. The cast holds only for a view of
   * that layout.
   */
  public static ActivityCashOutCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashOutCloudBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCashOutCloudBinding)bind(component, view, R.layout.activity_cash_out_cloud);
  }
}
