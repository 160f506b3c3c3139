/*
 * Gives typed access to the collection record layout's pull-to-refresh view, its list and the
 * included toolbar binding, and holds the bound CollectionRecordViewModel. Its inflate and bind
 * factories target R.layout.activity_collection_record. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take a component.
 * The concrete subclass fills the final fields once in the constructor and implements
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
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.CollectionRecordViewModel;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityCollectionRecordBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final PullToRefreshLayout plList;

  /**
   * A nested binding for the included toolbar layout rather than a View.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected CollectionRecordViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed objects; the subclass passes 2.
   */
  protected ActivityCollectionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvList, PullToRefreshLayout plList,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.plList = plList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable CollectionRecordViewModel viewModel);

  @Nullable
  public CollectionRecordViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCollectionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityCollectionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id and returns the binding that ViewDataBinding builds for it.
    return ViewDataBinding.<ActivityCollectionRecordBinding>inflateInternal(inflater, R.layout.activity_collection_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityCollectionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityCollectionRecordBinding>inflateInternal(inflater, R.layout.activity_collection_record, null, false, component);
  }

  @NonNull
  public static ActivityCollectionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @Deprecated
  public static ActivityCollectionRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, so the cast matches.
    return (ActivityCollectionRecordBinding)bind(component, view, R.layout.activity_collection_record);
  }
}
