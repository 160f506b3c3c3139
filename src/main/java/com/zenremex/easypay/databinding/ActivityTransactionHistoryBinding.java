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
import com.zenremex.easypay.ui.viewmodel.TransactionHistoryViewModel;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

/**
 * noData, vCnt and vUsdt are typed as plain View. Callers must cast to use anything more specific.
 */
public abstract class ActivityTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final View noData;

  @NonNull
  public final PullToRefreshLayout plList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvUsdt;

  @NonNull
  public final View vCnt;

  @NonNull
  public final View vUsdt;

  /**
   * Only replaced through setViewModel, which also moves the change listener.
   */
  @Bindable
  protected TransactionHistoryViewModel mViewModel;

  protected ActivityTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvList, View noData, PullToRefreshLayout plList,
      ToolbarPublicBinding toolBar, TextView tvCnt, TextView tvUsdt, View vCnt, View vUsdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.noData = noData;
    this.plList = plList;
    this.toolBar = toolBar;
    this.tvCnt = tvCnt;
    this.tvUsdt = tvUsdt;
    this.vCnt = vCnt;
    this.vUsdt = vUsdt;
  }

  /**
   * Implementations must register for change notifications and request a rebind, not just store
   * the value.
   */
  public abstract void setViewModel(@Nullable TransactionHistoryViewModel viewModel);

  @Nullable
  public TransactionHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters installed through
    // DataBindingUtil.setDefaultComponent still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root A view group to be the parent of the generated hierarchy (if attachToRoot is true),
   *                 or else simply an object that provides a set of LayoutParams values for root of
   *                 the returned hierarchy (if attachToRoot is false.)
   * @param attachToRoot true if the inflated view hierarchy should be attached to the
   *                          root parameter.
   * @param bindingComponent The DataBindingComponent or null.
   * @return The ViewDataBinding corresponding to the inflated layout.
   */
  @NonNull
  @Deprecated
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTransactionHistoryBinding>inflateInternal(inflater, R.layout.activity_transaction_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent or null.
   * @return The ViewDataBinding corresponding to the inflated layout.
   */
  @NonNull
  @Deprecated
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTransactionHistoryBinding>inflateInternal(inflater, R.layout.activity_transaction_history, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding bind(@NonNull View view) {
    // The view must be the root of an activity_transaction_history hierarchy, matching the layout
    // id passed below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param view The view which the binding needs to attach to
   * @param bindingComponent The DataBindingComponent or null.
   * @return The ViewDataBinding that is bound to the given view.
   */
  @NonNull
  @Deprecated
  public static ActivityTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id selects this binding type.
    return (ActivityTransactionHistoryBinding)bind(bindingComponent, view, R.layout.activity_transaction_history);
  }
}
