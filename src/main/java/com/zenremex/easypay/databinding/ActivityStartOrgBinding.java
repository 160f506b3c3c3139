/*
 * Abstract binding for the activity_start_org layout that exposes a frame layout and the included
 * toolbar's binding and keeps a nullable view model. Its static inflate overloads inflate that
 * layout and return the concrete binding. Its bind overloads attach to a view tree that was
 * already inflated. The subclass supplies setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.organization.ui.viewmodel.OrgStartViewModel;

public abstract class ActivityStartOrgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ToolbarOrgPublicBinding toolBar;

  @Bindable
  protected OrgStartViewModel mViewModel;

  protected ActivityStartOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayout, ToolbarOrgPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable OrgStartViewModel viewModel);

  @Nullable
  public OrgStartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStartOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the deprecated overload below accepts an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only provides layout parameters, and the new views are not
    // added to it.
    return ViewDataBinding.<ActivityStartOrgBinding>inflateInternal(inflater, R.layout.activity_start_org, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStartOrgBinding>inflateInternal(inflater, R.layout.activity_start_org, null, false, component);
  }

  public static ActivityStartOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of an activity_start_org layout; the cast depends on
    // it.
    return (ActivityStartOrgBinding)bind(component, view, R.layout.activity_start_org);
  }
}
