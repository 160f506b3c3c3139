/*
 * Exposes the activity_error_file_list layout's list view and included toolbar binding, plus a
 * bindable ErrorFileListViewModel, and provides static factories to inflate or bind that layout.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated versions, which pass R.layout.activity_error_file_list to ViewDataBinding. The
 * subclass supplies setViewModel and the view references given to the constructor.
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
import com.zenremex.easypay.ui.viewmodel.ErrorFileListViewModel;

public abstract class ActivityErrorFileListBinding extends ViewDataBinding {
  /**
   * A DefaultRecyclerView that this binding never fills. Its contents must be set up by the
   * caller.
   */
  @NonNull
  public final DefaultRecyclerView lvGroup;

  /**
   * Written by the subclass's setViewModel and null before that. getViewModel just reads it.
   */
  @Bindable
  protected ErrorFileListViewModel mViewModel;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  protected ActivityErrorFileListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvGroup, ToolbarPublicBinding toolBar) {
    // _localFieldCount goes straight to ViewDataBinding to size its listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvGroup = lvGroup;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable ErrorFileListViewModel viewModel);

  @Nullable
  public ErrorFileListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityErrorFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorFileListBinding>inflateInternal(inflater, R.layout.activity_error_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root view is detached and the caller must
    // attach it.
    return ViewDataBinding.<ActivityErrorFileListBinding>inflateInternal(inflater, R.layout.activity_error_file_list, null, false, component);
  }

  public static ActivityErrorFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_error_file_list, since that layout
    // id picks the binding class.
    return (ActivityErrorFileListBinding)bind(component, view, R.layout.activity_error_file_list);
  }
}
