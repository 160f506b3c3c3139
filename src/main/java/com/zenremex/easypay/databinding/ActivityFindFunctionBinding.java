/*
 * Abstract binding for the activity_find_function layout: it holds typed references to the list
 * view and the included toolbar binding, plus a bindable view model. Static factories either
 * inflate that layout or wrap an already inflated view. The one- and two-argument inflate calls
 * and bind(view) add the default binding component and hand off to the deprecated overloads, which
 * do the work through ViewDataBinding. The subclass supplies setViewModel, and getViewModel
 * returns whatever was last stored in mViewModel, which may be null.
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
import com.zenremex.easypay.ui.viewmodel.FindFunctionViewModel;

public abstract class ActivityFindFunctionBinding extends ViewDataBinding {
  /**
   * Final and non-null: assigned once in the constructor from the view the subclass pulled out of
   * the inflated layout.
   */
  @NonNull
  public final DefaultRecyclerView lvList;

  /**
   * A nested binding for the included toolbar layout rather than a plain View, so the subclass can
   * rebind it together with this binding.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected FindFunctionViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observer slots to reserve; the subclass passes
   * 2, one for the view model and one for the toolbar.
   */
  protected ActivityFindFunctionBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull DefaultRecyclerView lvList, @NonNull ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable FindFunctionViewModel viewModel);

  @Nullable
  public FindFunctionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFindFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindFunctionBinding>inflateInternal(inflater, R.layout.activity_find_function, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityFindFunctionBinding>inflateInternal(inflater, R.layout.activity_find_function, null, false, component);
  }

  public static ActivityFindFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_find_function layout,
    // because the lookup is by that layout id.
    return (ActivityFindFunctionBinding)bind(component, view, R.layout.activity_find_function);
  }
}
