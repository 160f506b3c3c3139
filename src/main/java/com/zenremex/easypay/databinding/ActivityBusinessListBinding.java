/*
 * Declares the typed view references and view-model slot for the business-list layout, plus static
 * factories that inflate or bind that layout. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_business_list, which create the concrete subclass. The overloads
 * without a component fill in DataBindingUtil's default component. getViewModel returns
 * mViewModel, and setViewModel is abstract, so how the view model is stored and whether it
 * triggers a rebind is decided by the subclass.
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
import com.zenremex.easypay.circle.ui.viewmodel.BusinessListViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityBusinessListBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView gvSelect;

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final View noData;

  @NonNull
  public final PullToRefreshLayout plList;

  /**
   * A binding of an included layout rather than a plain view, so it keeps its own dirty state and
   * bindings.
   */
  @NonNull
  public final ToolbarPublicBusinessBinding toolBar;

  @Bindable
  protected BusinessListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityBusinessListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView gvSelect, DefaultRecyclerView lvList, View noData,
      PullToRefreshLayout plList, ToolbarPublicBusinessBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvSelect = gvSelect;
    this.lvList = lvList;
    this.noData = noData;
    this.plList = plList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable BusinessListViewModel viewModel);

  @Nullable
  public BusinessListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing root lets the layout's root parameters be built against that parent; with attachToRoot
   * true the inflated view is also added to it.
   */
  @NonNull
  public static ActivityBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessListBinding>inflateInternal(inflater, R.layout.activity_business_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as the four-argument overload with null root
   * and false shows.
   */
  @NonNull
  public static ActivityBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessListBinding>inflateInternal(inflater, R.layout.activity_business_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityBusinessListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessListBinding)bind(component, view, R.layout.activity_business_list);
  }
}
