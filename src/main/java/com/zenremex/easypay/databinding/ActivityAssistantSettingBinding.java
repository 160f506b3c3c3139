/*
 * Declares the assistant settings screen binding: two toggle buttons and the included toolbar
 * binding as public final fields, plus a bindable view model reference, with static factories to
 * obtain an instance. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_assistant_setting layout, and each bind overload ends in ViewDataBinding.bind with the
 * same layout. Overloads without a component argument pass DataBindingUtil's default component.
 * setViewModel is left to the concrete subclass, which also sets mViewModel.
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
import com.zenremex.easypay.ui.viewmodel.AssistantSettingViewModel;
import com.zenremex.easypay.view.togglebutton.ToggleButton;

public abstract class ActivityAssistantSettingBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton cbNoInterruptionNews;

  @NonNull
  public final ToggleButton cbTopChat;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Written by the subclass's setViewModel; null until a view model is set.
   */
  @Bindable
  protected AssistantSettingViewModel mViewModel;

  /**
   * The view references are passed in from the subclass after mapping and never change afterwards.
   */
  protected ActivityAssistantSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton cbNoInterruptionNews, ToggleButton cbTopChat, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNoInterruptionNews = cbNoInterruptionNews;
    this.cbTopChat = cbTopChat;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable AssistantSettingViewModel viewModel);

  @Nullable
  public AssistantSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAssistantSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssistantSettingBinding>inflateInternal(inflater, R.layout.activity_assistant_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssistantSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout attributes from the XML have no parent to apply to, and the
    // view is not attached anywhere.
    return ViewDataBinding.<ActivityAssistantSettingBinding>inflateInternal(inflater, R.layout.activity_assistant_setting, null, false, component);
  }

  public static ActivityAssistantSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssistantSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_assistant_setting layout, since the result is cast
    // to this type.
    return (ActivityAssistantSettingBinding)bind(component, view, R.layout.activity_assistant_setting);
  }
}
