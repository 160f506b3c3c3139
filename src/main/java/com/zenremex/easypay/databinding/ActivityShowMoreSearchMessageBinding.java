/*
 * Declares typed view handles for the show-more-search-message layout and the static ways to
 * obtain them. The inflate overloads inflate that layout and return its binding, while bind wraps
 * a view already inflated from it. The public fields are set once in the constructor by the
 * concrete subclass, which also decides what setViewModel does.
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
import com.zenremex.easypay.ui.viewmodel.ShowMoreSearchMessageViewModel;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityShowMoreSearchMessageBinding extends ViewDataBinding {

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final PullToRefreshLayout plList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Holds the last view model passed to setViewModel; getViewModel returns it as is, null
   * included.
   */
  @Bindable
  protected ShowMoreSearchMessageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass tracks.
   */
  protected ActivityShowMoreSearchMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvList, PullToRefreshLayout plList,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.plList = plList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable ShowMoreSearchMessageViewModel viewModel);

  @Nullable
  public ShowMoreSearchMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShowMoreSearchMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowMoreSearchMessageBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_show_more_search_message, attaches it to root only when
    // attachToRoot is true, and returns the binding for the result.
    return ViewDataBinding.<ActivityShowMoreSearchMessageBinding>inflateInternal(inflater, R.layout.activity_show_more_search_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowMoreSearchMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowMoreSearchMessageBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is inflated detached and without a container to resolve
    // its layout parameters.
    return ViewDataBinding.<ActivityShowMoreSearchMessageBinding>inflateInternal(inflater, R.layout.activity_show_more_search_message, null, false, component);
  }

  @NonNull
  public static ActivityShowMoreSearchMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowMoreSearchMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the result of bind is cast to this type.
    return (ActivityShowMoreSearchMessageBinding)bind(component, view, R.layout.activity_show_more_search_message);
  }
}
