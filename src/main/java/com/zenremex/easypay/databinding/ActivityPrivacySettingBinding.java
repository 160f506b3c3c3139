/*
 * Declares the typed handle for the activity_privacy_setting layout. It holds a
 * MyDefaultRecyclerView list, the included toolbar's binding and a bindable
 * PrivacySettingViewModel for a concrete subclass to set. All static inflate and bind overloads
 * route to ViewDataBinding with R.layout.activity_privacy_setting, and the component-free forms
 * use the default binding component.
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
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.PrivacySettingViewModel;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  /**
   * The list view from the layout; its adapter and contents are set through this field by calling
   * code.
   */
  @NonNull
  public final MyDefaultRecyclerView lvList;

  /**
   * Filled by the subclass's setViewModel. getViewModel returns it, or null before it is set.
   */
  @Bindable
  protected PrivacySettingViewModel mViewModel;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * The view arguments come already located and cast, so this constructor only stores them after
   * the base class sets up _localFieldCount listener slots.
   */
  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyDefaultRecyclerView lvList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable PrivacySettingViewModel viewModel);

  @Nullable
  public PrivacySettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload. Inflates without a parent, so the caller attaches getRoot().
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires view to be the root of an activity_privacy_setting tree.
   */
  @Deprecated
  public static ActivityPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
