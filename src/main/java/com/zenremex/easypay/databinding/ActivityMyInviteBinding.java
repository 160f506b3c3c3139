/*
 * Gives typed access to the views of the activity_my_invite layout and creates bound instances of
 * it. The inflate overloads expand the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that was inflated elsewhere. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the ones that take it, so each path
 * reaches a library call keyed by R.layout.activity_my_invite.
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
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.MyInviteViewModel;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityMyInviteBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final PullToRefreshLayout plList;

  /**
   * Binding object of the included toolbar layout, through which its inner views and lifecycle
   * owner are reached.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected MyInviteViewModel mViewModel;

  /**
   * The local field count tells ViewDataBinding how many observed objects to track; the views are
   * passed in already resolved from the hierarchy.
   */
  protected ActivityMyInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvList, PullToRefreshLayout plList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.plList = plList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable MyInviteViewModel viewModel);

  @Nullable
  public MyInviteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInviteBinding>inflateInternal(inflater, R.layout.activity_my_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityMyInviteBinding>inflateInternal(inflater, R.layout.activity_my_invite, null, false, component);
  }

  public static ActivityMyInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's root having come from activity_my_invite, because bind returns
    // the binding the runtime maps to that layout id.
    return (ActivityMyInviteBinding)bind(component, view, R.layout.activity_my_invite);
  }
}
