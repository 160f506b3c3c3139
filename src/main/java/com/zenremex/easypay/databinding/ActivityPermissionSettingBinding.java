/*
 * Declares the typed handle for the activity_permission_setting layout. It holds a ToggleButton
 * field, the included toolbar's binding and a bindable PermissionSettingViewModel that the
 * concrete subclass stores. Every static inflate and bind overload ends in a ViewDataBinding call
 * with R.layout.activity_permission_setting, and the short forms pass the default binding
 * component.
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
import com.zenremex.easypay.ui.viewmodel.PermissionSettingViewModel;
import com.zenremex.easypay.view.togglebutton.ToggleButton;

public abstract class ActivityPermissionSettingBinding extends ViewDataBinding {
  /**
   * No binding expression drives this toggle. Callers set its state and listeners through this
   * field directly.
   */
  @NonNull
  public final ToggleButton tbLook;

  /**
   * Set by the subclass. getViewModel returns it, and it is null before any set.
   */
  @Bindable
  protected PermissionSettingViewModel mViewModel;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * The subclass passes 2 as _localFieldCount: one observable slot for the view model and one for
   * the toolbar.
   */
  protected ActivityPermissionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton tbLook, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbLook = tbLook;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable PermissionSettingViewModel viewModel);

  @Nullable
  public PermissionSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionSettingBinding>inflateInternal(inflater, R.layout.activity_permission_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with an explicit component, so the caller must attach getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionSettingBinding>inflateInternal(inflater, R.layout.activity_permission_setting, null, false, component);
  }

  public static ActivityPermissionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an activity_permission_setting tree.
   */
  @Deprecated
  public static ActivityPermissionSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPermissionSettingBinding)bind(component, view, R.layout.activity_permission_setting);
  }
}
