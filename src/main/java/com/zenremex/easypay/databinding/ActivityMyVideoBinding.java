/*
 * Gives typed access to the activity_my_video layout, a list view plus an included toolbar, and
 * creates bound instances of it. The inflate overloads expand the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated. Overloads
 * missing a component pass DataBindingUtil.getDefaultComponent() and forward, so every path
 * reaches a library call keyed by R.layout.activity_my_video.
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
import com.zenremex.easypay.ui.viewmodel.MyVideoViewModel;

public abstract class ActivityMyVideoBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  /**
   * Binding object of the included toolbar layout, through which its views and lifecycle owner are
   * reached.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected MyVideoViewModel mViewModel;

  /**
   * The local field count sizes ViewDataBinding's table of observed objects; the views arrive
   * already resolved.
   */
  protected ActivityMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable MyVideoViewModel viewModel);

  @Nullable
  public MyVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVideoBinding>inflateInternal(inflater, R.layout.activity_my_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attachment, so the caller places the root view.
    return ViewDataBinding.<ActivityMyVideoBinding>inflateInternal(inflater, R.layout.activity_my_video, null, false, component);
  }

  public static ActivityMyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view's root came from activity_my_video.
    return (ActivityMyVideoBinding)bind(component, view, R.layout.activity_my_video);
  }
}
