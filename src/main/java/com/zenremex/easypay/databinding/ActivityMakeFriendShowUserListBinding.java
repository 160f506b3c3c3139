/*
 * Exposes the list, pull-to-refresh container and included toolbar of the
 * activity_make_friend_show_user_list layout, together with its MakeFriendShowUserListViewModel.
 * The inflate overloads create a fresh view tree, while bind wraps a root that is already
 * inflated. Both routes end in ViewDataBinding calls keyed by this layout's resource id. A
 * subclass sets the three final view fields once and provides setViewModel.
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
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendShowUserListViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityMakeFriendShowUserListBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  /**
   * The PullToRefreshLayout from the layout, kept next to lvList so the caller can reach both.
   */
  @NonNull
  public final PullToRefreshLayout plList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Returned by getViewModel; it stays null until the subclass's setter assigns it.
   */
  @Bindable
  protected MakeFriendShowUserListViewModel mViewModel;

  /**
   * The caller resolves the views from the inflated tree; the field count is passed on to the base
   * class.
   */
  protected ActivityMakeFriendShowUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvList, PullToRefreshLayout plList,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.plList = plList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable MakeFriendShowUserListViewModel viewModel);

  @Nullable
  public MakeFriendShowUserListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMakeFriendShowUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeFriendShowUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters for the
    // new view.
    return ViewDataBinding.<ActivityMakeFriendShowUserListBinding>inflateInternal(inflater, R.layout.activity_make_friend_show_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeFriendShowUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the overload that inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeFriendShowUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeFriendShowUserListBinding>inflateInternal(inflater, R.layout.activity_make_friend_show_user_list, null, false, component);
  }

  public static ActivityMakeFriendShowUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeFriendShowUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; otherwise the base bind resolves a different
    // binding class and the cast fails.
    return (ActivityMakeFriendShowUserListBinding)bind(component, view, R.layout.activity_make_friend_show_user_list);
  }
}
