/*
 * Declares typed handles for the friend-circle notice screen: a container, two recycler views and
 * the nested toolbar binding. It also provides static inflate and bind entry points keyed to
 * activity_friend_circle_notice. The view model lives in the @Bindable field mViewModel; it is
 * read through getViewModel and written only by a subclass that implements the abstract
 * setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.FriendCircleNoticeViewModel;

public abstract class ActivityFriendCircleNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutOld;

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final DefaultRecyclerView lvNew;

  /**
   * Binding of the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected FriendCircleNoticeViewModel mViewModel;

  /**
   * Views arrive by position and are stored once; _localFieldCount goes to the base class as the
   * number of observable slots.
   */
  protected ActivityFriendCircleNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutOld, DefaultRecyclerView lvList,
      DefaultRecyclerView lvNew, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOld = layoutOld;
    this.lvList = lvList;
    this.lvNew = lvNew;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable FriendCircleNoticeViewModel viewModel);

  /**
   * Returns null until a subclass's setViewModel stores a model.
   */
  @Nullable
  public FriendCircleNoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFriendCircleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendCircleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places getRoot() in a hierarchy.
    return ViewDataBinding.<ActivityFriendCircleNoticeBinding>inflateInternal(inflater, R.layout.activity_friend_circle_notice, null, false, component);
  }

  @NonNull
  public static ActivityFriendCircleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendCircleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding type is chosen by the activity_friend_circle_notice layout id.
    return ViewDataBinding.<ActivityFriendCircleNoticeBinding>inflateInternal(inflater, R.layout.activity_friend_circle_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendCircleNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendCircleNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts the result to this
    // type.
    return (ActivityFriendCircleNoticeBinding)bind(component, view, R.layout.activity_friend_circle_notice);
  }
}
