/*
 * Declares the bill-list screen's binding: public final fields for the list, the empty-state view,
 * the pull-to-refresh container and the included toolbar, plus a bindable C2CBillViewModel and
 * static factories that inflate or bind the activity_c2_c_bill layout. The non-deprecated
 * factories only pass the default binding component on to the deprecated ones.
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
import com.zenremex.easypay.c2c.ui.viewmodel.C2CBillViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityC2CBillBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final View noData;

  @NonNull
  public final PullToRefreshLayout plList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Read by getViewModel; ActivityC2CBillBindingImpl.setViewModel assigns it and then requests a
   * rebind.
   */
  @Bindable
  protected C2CBillViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ActivityC2CBillBindingImpl passes 3.
   */
  protected ActivityC2CBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvList, View noData, PullToRefreshLayout plList,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.noData = noData;
    this.plList = plList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable C2CBillViewModel viewModel);

  @Nullable
  public C2CBillViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot reach the inflater unchanged; with a null root the new tree is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityC2CBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CBillBinding>inflateInternal(inflater, R.layout.activity_c2_c_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller receives a detached tree and
    // has to place it.
    return ViewDataBinding.<ActivityC2CBillBinding>inflateInternal(inflater, R.layout.activity_c2_c_bill, null, false, component);
  }

  public static ActivityC2CBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that already exists, using the same layout id as
    // the inflate overloads.
    return (ActivityC2CBillBinding)bind(component, view, R.layout.activity_c2_c_bill);
  }
}
