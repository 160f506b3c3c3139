/*
 * Exposes the views of the activity_my_black_list layout, a DefaultRecyclerView list and an
 * included toolbar binding, together with a bindable MyBlackListViewModel. Static factories
 * inflate the layout or bind an existing root, each ending in ViewDataBinding.inflateInternal or
 * bind with its layout id. The concrete subclass supplies setViewModel.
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
import com.zenremex.easypay.ui.viewmodel.MyBlackListViewModel;

public abstract class ActivityMyBlackListBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  /**
   * Child binding of the included toolbar, reached by callers for its views and by the subclass
   * for rebinding.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Returned by getViewModel; null until the subclass stores a model.
   */
  @Bindable
  protected MyBlackListViewModel mViewModel;

  protected ActivityMyBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable MyBlackListViewModel viewModel);

  @Nullable
  public MyBlackListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false the parent only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityMyBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBlackListBinding>inflateInternal(inflater, R.layout.activity_my_black_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static ActivityMyBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBlackListBinding>inflateInternal(inflater, R.layout.activity_my_black_list, null, false, component);
  }

  @NonNull
  public static ActivityMyBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for a root already inflated from activity_my_black_list.
   */
  @Deprecated
  @NonNull
  public static ActivityMyBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyBlackListBinding)bind(component, view, R.layout.activity_my_black_list);
  }
}
