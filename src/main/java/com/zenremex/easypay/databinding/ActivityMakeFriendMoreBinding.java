/*
 * Declares the typed handle for the layout holding one recycler view and an included toolbar
 * binding, plus a nullable view model slot. Each static inflate and bind factory resolves to the
 * same layout resource and hands construction to the data binding runtime, which returns the
 * concrete subclass implementing setViewModel.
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
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendMoreViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;

public abstract class ActivityMakeFriendMoreBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected MakeFriendMoreViewModel mViewModel;

  /**
   * Both view references are set once here; _localFieldCount sizes the base class's table of
   * observed objects.
   */
  protected ActivityMakeFriendMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  /**
   * The subclass decides whether assigning a view model schedules any rebind.
   */
  public abstract void setViewModel(@Nullable MakeFriendMoreViewModel viewModel);

  @Nullable
  public MakeFriendMoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityMakeFriendMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeFriendMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeFriendMoreBinding>inflateInternal(inflater, R.layout.activity_make_friend_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters yet.
   */
  @NonNull
  public static ActivityMakeFriendMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeFriendMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeFriendMoreBinding>inflateInternal(inflater, R.layout.activity_make_friend_more, null, false, component);
  }

  /**
   * Wraps an existing view from activity_make_friend_more rather than inflating a new one.
   */
  public static ActivityMakeFriendMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeFriendMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMakeFriendMoreBinding)bind(component, view, R.layout.activity_make_friend_more);
  }
}
