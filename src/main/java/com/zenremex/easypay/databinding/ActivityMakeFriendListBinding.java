/*
 * Declares the typed handle for the friend-list screen layout: two recycler views, a
 * pull-to-refresh container and an included toolbar binding, plus a nullable view model slot.
 * Every static inflate and bind factory resolves to the same layout resource and leaves
 * construction to the data binding runtime, which returns the concrete subclass that implements
 * setViewModel.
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
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendListViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityMakeFriendListBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView gvSelect;

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final PullToRefreshLayout plList;

  @NonNull
  public final ToolbarPublicCircleBinding toolBar;

  @Bindable
  protected MakeFriendListViewModel mViewModel;

  /**
   * Each view reference is assigned once here and stays fixed for the life of the binding;
   * _localFieldCount goes to the base class, which sizes its table of observed objects from it.
   */
  protected ActivityMakeFriendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView gvSelect, DefaultRecyclerView lvList,
      PullToRefreshLayout plList, ToolbarPublicCircleBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvSelect = gvSelect;
    this.lvList = lvList;
    this.plList = plList;
    this.toolBar = toolBar;
  }

  /**
   * Left to the subclass, which decides whether assigning a view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MakeFriendListViewModel viewModel);

  @Nullable
  public MakeFriendListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated tree is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMakeFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeFriendListBinding>inflateInternal(inflater, R.layout.activity_make_friend_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root view gets no parent layout parameters until it
   * is added somewhere.
   */
  @NonNull
  public static ActivityMakeFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeFriendListBinding>inflateInternal(inflater, R.layout.activity_make_friend_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_make_friend_list instead of inflating a new tree.
   */
  public static ActivityMakeFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeFriendListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMakeFriendListBinding)bind(component, view, R.layout.activity_make_friend_list);
  }
}
