/*
 * Holds typed references to the views of the activity_c2_c_ad_list layout: a recycler view, a
 * pull-to-refresh container and the included toolbar binding, plus a slot for the view model. The
 * static inflate and bind factories end in ViewDataBinding's inflateInternal or bind with this
 * layout's id, which return the concrete subclass. The overloads without a component parameter
 * pass DataBindingUtil's default component to the deprecated ones. setViewModel is abstract, so
 * the subclass decides whether storing a model marks bindings dirty.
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
import com.zenremex.easypay.c2c.ui.viewmodel.C2CAdListViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityC2CAdListBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final PullToRefreshLayout plList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Read by getViewModel as is, so it stays null until a subclass's setViewModel stores something.
   */
  @Bindable
  protected C2CAdListViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects, which the subclass fills by
   * slot number.
   */
  protected ActivityC2CAdListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvList, PullToRefreshLayout plList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.plList = plList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable C2CAdListViewModel viewModel);

  @Nullable
  public C2CAdListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaving root null with attachToRoot false returns a tree that is not yet added to any
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class is created; the result comes back typed as this
    // class.
    return ViewDataBinding.<ActivityC2CAdListBinding>inflateInternal(
      inflater, R.layout.activity_c2_c_ad_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CAdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CAdListBinding>inflateInternal(
      inflater, R.layout.activity_c2_c_ad_list, null, false, component);
  }

  @NonNull
  public static ActivityC2CAdListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CAdListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view tree already inflated from this layout and casts it to this
    // type.
    return (ActivityC2CAdListBinding)bind(component, view, R.layout.activity_c2_c_ad_list);
  }
}
