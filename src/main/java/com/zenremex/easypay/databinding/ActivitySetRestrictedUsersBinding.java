/*
 * Declares the typed binding handle for the activity_set_restricted_users layout. It exposes the
 * list view and the included toolbar binding, holds a bindable view model slot, and offers static
 * factories that inflate or bind that layout and return the concrete binding as this type. The
 * overloads without a component pass the default binding component to the deprecated ones.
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
import com.zenremex.easypay.ui.viewmodel.SetRestrictedUsersViewModel;

public abstract class ActivitySetRestrictedUsersBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected SetRestrictedUsersViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete class tracks; the
   * views come from that class's mapped bindings array.
   */
  protected ActivitySetRestrictedUsersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  /**
   * The concrete class stores the model, observes it and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SetRestrictedUsersViewModel viewModel);

  @Nullable
  public SetRestrictedUsersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetRestrictedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetRestrictedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; with attachToRoot true the
    // result is added to root.
    return ViewDataBinding.<ActivitySetRestrictedUsersBinding>inflateInternal(inflater, R.layout.activity_set_restricted_users, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetRestrictedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetRestrictedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetRestrictedUsersBinding>inflateInternal(inflater, R.layout.activity_set_restricted_users, null, false, component);
  }

  public static ActivitySetRestrictedUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetRestrictedUsersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes the view came from
    // activity_set_restricted_users.
    return (ActivitySetRestrictedUsersBinding)bind(component, view, R.layout.activity_set_restricted_users);
  }
}
