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
import com.zenremex.easypay.im.ui.viewmodel.SystemChatViewModel;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout;

public abstract class ActivitySystemChatBinding extends ViewDataBinding {
  @NonNull
  public final com.zenremex.easypay.im.view.MyRecyclerView lvList;

  @NonNull
  public final PullToRefreshChatLayout plRefresh;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvJumpBottomNewMsg;

  @Bindable
  protected SystemChatViewModel mViewModel;

  protected ActivitySystemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable SystemChatViewModel viewModel);

  @Nullable
  public SystemChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySystemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_system_chat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySystemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemChatBinding>inflateInternal(inflater, R.layout.activity_system_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_system_chat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySystemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemChatBinding>inflateInternal(inflater, R.layout.activity_system_chat, null, false, component);
  }

  public static ActivitySystemChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySystemChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemChatBinding)bind(component, view, R.layout.activity_system_chat);
  }
}
