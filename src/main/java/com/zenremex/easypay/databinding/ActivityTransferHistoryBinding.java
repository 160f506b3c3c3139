/*
 * Holds typed references to the history list and the included toolbar binding for
 * R.layout.activity_transfer_history, with the TransferHistoryViewModel kept in mViewModel. Each
 * static inflate overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * the library bind call, both with that layout id. Overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass supplies setViewModel and must store
 * the model for getViewModel.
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
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.TransferHistoryViewModel;

public abstract class ActivityTransferHistoryBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  /**
   * The toolbar is a nested binding of the toolbar_public layout, not a View.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected TransferHistoryViewModel mViewModel;

  /**
   * The subclass passes the list view and the toolbar binding, which are stored unchanged in the
   * matching fields.
   */
  protected ActivityTransferHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable TransferHistoryViewModel viewModel);

  @Nullable
  public TransferHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; the default component is
   * used.
   */
  @NonNull
  public static ActivityTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferHistoryBinding>inflateInternal(inflater, R.layout.activity_transfer_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; this variant inflates with no parent and an explicit component, so the
   * caller must attach the root view.
   */
  @Deprecated
  @NonNull
  public static ActivityTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferHistoryBinding>inflateInternal(inflater, R.layout.activity_transfer_history, null, false, component);
  }

  public static ActivityTransferHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library returns a binding for the fixed history layout id, so the view is
   * expected to come from that layout.
   */
  @Deprecated
  public static ActivityTransferHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTransferHistoryBinding)bind(component, view, R.layout.activity_transfer_history);
  }
}
