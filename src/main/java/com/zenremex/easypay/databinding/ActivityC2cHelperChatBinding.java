/*
 * Exposes the views of the activity_c2c_helper_chat layout: a FrameLayout, a MyRecyclerView, a
 * PullToRefreshChatLayout, the TextView tvJumpBottomNewMsg and an included toolbar binding. A
 * C2CHelperChatViewModel can be attached through the abstract setViewModel and read back with
 * getViewModel. The static inflate and bind methods pass this layout's resource id to the androidx
 * ViewDataBinding helpers. The forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ui.viewmodel.C2CHelperChatViewModel;
import com.zenremex.easypay.im.view.MyRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout;

public abstract class ActivityC2cHelperChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MyRecyclerView lvList;

  @NonNull
  public final PullToRefreshChatLayout plRefresh;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvJumpBottomNewMsg;

  @Bindable
  protected C2CHelperChatViewModel mViewModel;

  protected ActivityC2cHelperChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, MyRecyclerView lvList,
      PullToRefreshChatLayout plRefresh, ToolbarPublicBinding toolBar,
      TextView tvJumpBottomNewMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.lvList = lvList;
    this.plRefresh = plRefresh;
    this.toolBar = toolBar;
    this.tvJumpBottomNewMsg = tvJumpBottomNewMsg;
  }

  public abstract void setViewModel(@Nullable C2CHelperChatViewModel viewModel);

  @Nullable
  public C2CHelperChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2cHelperChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so every inflation path with
    // a parent ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2cHelperChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2cHelperChatBinding>inflateInternal(inflater, R.layout.activity_c2c_helper_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2cHelperChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2cHelperChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root stays detached until
    // the caller adds it.
    return ViewDataBinding.<ActivityC2cHelperChatBinding>inflateInternal(inflater, R.layout.activity_c2c_helper_chat, null, false, component);
  }

  public static ActivityC2cHelperChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2cHelperChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_c2c_helper_chat.
    return (ActivityC2cHelperChatBinding)bind(component, view, R.layout.activity_c2c_helper_chat);
  }
}
