/*
 * Declares the binding type for the activity_group_list layout through androidx data binding. It
 * exposes the group list recycler view and the included public toolbar binding, and it holds the
 * bindable GroupListViewModel. Static inflate and bind helpers return a concrete binding, and
 * setting the view model is left to a subclass.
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
import com.zenremex.easypay.ui.viewmodel.GroupListViewModel;

public abstract class ActivityGroupListBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvGroup;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Written by the subclass's setViewModel; it is null until a view model is set.
   */
  @Bindable
  protected GroupListViewModel mViewModel;

  /**
   * Stores the two views that the subclass's mapping step located; both are final and stay fixed
   * for the binding's life.
   */
  protected ActivityGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvGroup, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvGroup = lvGroup;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable GroupListViewModel viewModel);

  @Nullable
  public GroupListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component and no parent view.
   */
  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupListBinding>inflateInternal(inflater, R.layout.activity_group_list, null, false, component);
  }

  /**
   * Inflates into root, attaching the layout only when attachToRoot is true.
   */
  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupListBinding>inflateInternal(inflater, R.layout.activity_group_list, root, attachToRoot, component);
  }

  /**
   * Binds an existing view of this layout using the default binding component.
   */
  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupListBinding)bind(component, view, R.layout.activity_group_list);
  }
}
