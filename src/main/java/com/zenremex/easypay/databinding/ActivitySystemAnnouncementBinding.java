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
import com.zenremex.easypay.im.ui.viewmodel.SystemAnnouncementViewModel;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout;

public abstract class ActivitySystemAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final com.zenremex.easypay.im.view.MyRecyclerView lvList;

  @NonNull
  public final PullToRefreshChatLayout plRefresh;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvJumpBottomNewMsg;

  @Bindable
  protected SystemAnnouncementViewModel mViewModel;

  protected ActivitySystemAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable SystemAnnouncementViewModel viewModel);

  @Nullable
  public SystemAnnouncementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySystemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_system_announcement, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySystemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemAnnouncementBinding>inflateInternal(inflater, R.layout.activity_system_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_system_announcement, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySystemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemAnnouncementBinding>inflateInternal(inflater, R.layout.activity_system_announcement, null, false, component);
  }

  public static ActivitySystemAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySystemAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemAnnouncementBinding)bind(component, view, R.layout.activity_system_announcement);
  }
}
