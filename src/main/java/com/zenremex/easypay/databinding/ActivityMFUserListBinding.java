/*
 * Declares the views and view model that callers can reach on the user-list layout, plus static
 * factories that inflate R.layout.activity_m_f_user_list or bind an existing view tree to it. The
 * binding logic, setViewModel included, lives in a subclass. This class only stores what that
 * subclass passes to its constructor.
 */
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
import com.zenremex.easypay.circle.ui.viewmodel.MFUserListViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityMFUserListBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final PullToRefreshLayout plList;

  /**
   * The included toolbar layout, exposed as its own binding object rather than as a view.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvFollowers;

  /**
   * vFollowed and vFollowers are typed as plain View, so callers need a cast before using anything
   * beyond View methods.
   */
  @NonNull
  public final View vFollowed;

  @NonNull
  public final View vFollowers;

  /**
   * Null until setViewModel stores one; getViewModel returns this field as it is.
   */
  @Bindable
  protected MFUserListViewModel mViewModel;

  protected ActivityMFUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvList, PullToRefreshLayout plList, ToolbarPublicBinding toolBar,
      TextView tvFollowed, TextView tvFollowers, View vFollowed, View vFollowers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.plList = plList;
    this.toolBar = toolBar;
    this.tvFollowed = tvFollowed;
    this.tvFollowers = tvFollowers;
    this.vFollowed = vFollowed;
    this.vFollowers = vFollowers;
  }

  public abstract void setViewModel(@Nullable MFUserListViewModel viewModel);

  @Nullable
  public MFUserListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMFUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMFUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMFUserListBinding>inflateInternal(inflater, R.layout.activity_m_f_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMFUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMFUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached.
    return ViewDataBinding.<ActivityMFUserListBinding>inflateInternal(inflater, R.layout.activity_m_f_user_list, null, false, component);
  }

  public static ActivityMFUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMFUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout instead of inflating a new one.
    return (ActivityMFUserListBinding)bind(component, view, R.layout.activity_m_f_user_list);
  }
}
