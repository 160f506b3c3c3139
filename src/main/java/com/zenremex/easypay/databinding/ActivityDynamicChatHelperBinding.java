/*
 * Declares the typed holder for the activity_dynamic_chat_helper layout. It exposes a container
 * frame, a list view, a pull-to-refresh layout, the included group-chat toolbar's binding and a
 * jump-to-bottom text view as final fields, and keeps the bound DynamicChatHelperViewModel. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * overloads that take one. Those call inflateInternal or bind with
 * R.layout.activity_dynamic_chat_helper. setViewModel is abstract, so a concrete subclass decides
 * how the model is stored and applied.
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
import com.zenremex.easypay.im.ui.viewmodel.DynamicChatHelperViewModel;
import com.zenremex.easypay.im.view.MyRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout;

public abstract class ActivityDynamicChatHelperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MyRecyclerView lvList;

  @NonNull
  public final PullToRefreshChatLayout plRefresh;

  /**
   * This holds the binding object of an included layout rather than a View, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarGroupChatBinding toolBar;

  @NonNull
  public final TextView tvJumpBottomNewMsg;

  @Bindable
  protected DynamicChatHelperViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the views are stored
   * in the order passed.
   */
  protected ActivityDynamicChatHelperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, MyRecyclerView lvList,
      PullToRefreshChatLayout plRefresh, ToolbarGroupChatBinding toolBar,
      TextView tvJumpBottomNewMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.lvList = lvList;
    this.plRefresh = plRefresh;
    this.toolBar = toolBar;
    this.tvJumpBottomNewMsg = tvJumpBottomNewMsg;
  }

  public abstract void setViewModel(@Nullable DynamicChatHelperViewModel viewModel);

  @Nullable
  public DynamicChatHelperViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDynamicChatHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicChatHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the returned binding still wraps
    // the layout's own root view.
    return ViewDataBinding.<ActivityDynamicChatHelperBinding>inflateInternal(inflater, R.layout.activity_dynamic_chat_helper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicChatHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicChatHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivityDynamicChatHelperBinding>inflateInternal(inflater, R.layout.activity_dynamic_chat_helper, null, false, component);
  }

  @NonNull
  public static ActivityDynamicChatHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicChatHelperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against the layout id; the cast assumes the view came from
    // activity_dynamic_chat_helper.
    return (ActivityDynamicChatHelperBinding)bind(component, view, R.layout.activity_dynamic_chat_helper);
  }
}
