/*
 * Typed handle for the card assistant chat layout. It exposes the layout's container frame, its
 * recycler view, its pull-to-refresh chat layout, the included toolbar binding and a text view as
 * final fields, plus a bindable view model field. The concrete subclass implements setViewModel.
 * Every static inflate and bind method targets R.layout.activity_card_assistant_chat, either
 * inflating a new tree or wrapping an existing view from it.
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

import com.zenremex.easypay.im.ui.viewmodel.CardAssistantChatViewModel;
import com.zenremex.easypay.im.view.MyRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout;

public abstract class ActivityCardAssistantChatBinding extends ViewDataBinding {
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

  /**
   * Holds whatever was last passed to setViewModel and may be null; getViewModel returns it as
   * stored.
   */
  @Bindable
  protected CardAssistantChatViewModel mViewModel;

  /**
   * Stores views the subclass has already located; _localFieldCount sizes the superclass's table
   * of observed sources.
   */
  protected ActivityCardAssistantChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, MyRecyclerView lvList,
      PullToRefreshChatLayout plRefresh, ToolbarPublicBinding toolBar, TextView tvJumpBottomNewMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.lvList = lvList;
    this.plRefresh = plRefresh;
    this.toolBar = toolBar;
    this.tvJumpBottomNewMsg = tvJumpBottomNewMsg;
  }

  public abstract void setViewModel(@Nullable CardAssistantChatViewModel viewModel);

  @Nullable
  public CardAssistantChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root is the prospective parent, and attachToRoot decides
   * whether the new tree is added to it.
   */
  @NonNull
  public static ActivityCardAssistantChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardAssistantChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the chat layout and returns its binding, typed as this class.
    return ViewDataBinding.<ActivityCardAssistantChatBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_card_assistant_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardAssistantChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardAssistantChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardAssistantChatBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_card_assistant_chat, null, false, component);
  }

  public static ActivityCardAssistantChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardAssistantChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout; the cast assumes the view
    // came from it.
    return (ActivityCardAssistantChatBinding)bind(component, view, com.zenremex.easypay.R.layout.activity_card_assistant_chat);
  }
}
