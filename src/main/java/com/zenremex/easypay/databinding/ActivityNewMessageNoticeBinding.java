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
import com.zenremex.easypay.ui.viewmodel.NewMessageNoticeViewModel;
import com.zenremex.easypay.view.togglebutton.ToggleButton;

public abstract class ActivityNewMessageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton cbNoticeShowDetails;

  @NonNull
  public final ToggleButton cbReceiveNew;

  @NonNull
  public final ToggleButton cbShock;

  @NonNull
  public final ToggleButton cbVoice;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected NewMessageNoticeViewModel mViewModel;

  protected ActivityNewMessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton cbNoticeShowDetails,
      ToggleButton cbReceiveNew,
      ToggleButton cbShock,
      ToggleButton cbVoice,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNoticeShowDetails = cbNoticeShowDetails;
    this.cbReceiveNew = cbReceiveNew;
    this.cbShock = cbShock;
    this.cbVoice = cbVoice;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable NewMessageNoticeViewModel viewModel);

  @Nullable
  public NewMessageNoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_new_message_notice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMessageNoticeBinding>inflateInternal(inflater, R.layout.activity_new_message_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_new_message_notice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMessageNoticeBinding>inflateInternal(inflater, R.layout.activity_new_message_notice, null, false, component);
  }

  public static ActivityNewMessageNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNewMessageNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewMessageNoticeBinding)bind(component, view, R.layout.activity_new_message_notice);
  }
}
