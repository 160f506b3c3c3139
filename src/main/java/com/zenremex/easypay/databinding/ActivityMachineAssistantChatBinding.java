package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ui.viewmodel.MachineAssistantChatViewModel;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout;

public abstract class ActivityMachineAssistantChatBinding extends ViewDataBinding {
  @NonNull
  public final com.zenremex.easypay.im.view.MyRecyclerView lvList;

  @NonNull
  public final PullToRefreshChatLayout plRefresh;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvJumpBottomNewMsg;

  @Bindable
  protected MachineAssistantChatViewModel mViewModel;

  protected ActivityMachineAssistantChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zenremex.easypay.im.view.MyRecyclerView lvList,
      PullToRefreshChatLayout plRefresh,
      ToolbarPublicBinding toolBar,
      TextView tvJumpBottomNewMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.plRefresh = plRefresh;
    this.toolBar = toolBar;
    this.tvJumpBottomNewMsg = tvJumpBottomNewMsg;
  }

  public abstract void setViewModel(@Nullable MachineAssistantChatViewModel viewModel);

  @Nullable
  public MachineAssistantChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMachineAssistantChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_machine_assistant_chat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMachineAssistantChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMachineAssistantChatBinding>inflateInternal(inflater, R.layout.activity_machine_assistant_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMachineAssistantChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_machine_assistant_chat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMachineAssistantChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMachineAssistantChatBinding>inflateInternal(inflater, R.layout.activity_machine_assistant_chat, null, false, component);
  }

  public static ActivityMachineAssistantChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMachineAssistantChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMachineAssistantChatBinding)bind(component, view, R.layout.activity_machine_assistant_chat);
  }
}
