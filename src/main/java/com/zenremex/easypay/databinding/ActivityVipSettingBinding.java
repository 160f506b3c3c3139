/*
 * Holds the typed handles for the activity_vip_setting layout (a list view and the included
 * toolbar binding) along with a bindable VipSettingViewModel slot. All static inflate and bind
 * overloads resolve to R.layout.activity_vip_setting through ViewDataBinding and return the result
 * typed as this class. The constructor only stores views the concrete subclass located, and
 * setViewModel is left to that subclass.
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
import com.zenremex.easypay.ui.viewmodel.VipSettingViewModel;

public abstract class ActivityVipSettingBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  /**
   * Binding of the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected VipSettingViewModel mViewModel;

  /**
   * Takes views the subclass already found; _localFieldCount tells the base class how many
   * observed objects to track.
   */
  protected ActivityVipSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable VipSettingViewModel viewModel);

  @Nullable
  public VipSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityVipSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipSettingBinding>inflateInternal(inflater, R.layout.activity_vip_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static ActivityVipSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipSettingBinding>inflateInternal(inflater, R.layout.activity_vip_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_vip_setting, using the default binding component.
   */
  public static ActivityVipSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipSettingBinding)bind(component, view, R.layout.activity_vip_setting);
  }
}
