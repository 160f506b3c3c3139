/*
 * Base type for the administrator settings screen binding: it exposes the list view and the
 * included toolbar binding as public final fields and holds the view model for its subclass. Every
 * static inflate and bind factory resolves to the activity_set_administrator layout. The overloads
 * without a component pass DataBindingUtil's default component, and the deprecated ones take one
 * explicitly. setViewModel is left to the subclass, which stores mViewModel and schedules a
 * rebind.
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
import com.zenremex.easypay.ui.viewmodel.SetAdministratorViewModel;

public abstract class ActivitySetAdministratorBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected SetAdministratorViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the administrator
   * subclass passes 2.
   */
  protected ActivitySetAdministratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable SetAdministratorViewModel viewModel);

  @Nullable
  public SetAdministratorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with a non-null root and attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetAdministratorBinding>inflateInternal(inflater, R.layout.activity_set_administrator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetAdministratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivitySetAdministratorBinding>inflateInternal(inflater, R.layout.activity_set_administrator, null, false, component);
  }

  public static ActivitySetAdministratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetAdministratorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that is the root of an inflated activity_set_administrator layout, and casts
    // the resulting binding to this type.
    return (ActivitySetAdministratorBinding)bind(component, view, R.layout.activity_set_administrator);
  }
}
