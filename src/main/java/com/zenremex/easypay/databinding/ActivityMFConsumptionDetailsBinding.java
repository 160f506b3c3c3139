/*
 * Declares the binding type for the consumption-details layout: a list view, a pull-to-refresh
 * container, a nested toolbar binding and an optional MFConsumptionDetailsViewModel. A subclass
 * supplies the views through the protected constructor and implements setViewModel. The static
 * inflate and bind methods create or attach an instance for the activity_m_f_consumption_details
 * layout.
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
import com.zenremex.easypay.circle.ui.viewmodel.MFConsumptionDetailsViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityMFConsumptionDetailsBinding extends ViewDataBinding {

  public final DefaultRecyclerView lvList;

  public final PullToRefreshLayout plList;

  /**
   * This is a nested binding for an included layout, not a plain view, so the toolbar's own views
   * are reached through it.
   */
  public final ToolbarPublicBinding toolBar;

  /**
   * Kept protected so the subclass setter can assign it. The getter returns whatever was last
   * stored, or null.
   */
  @Bindable
  protected MFConsumptionDetailsViewModel mViewModel;

  protected ActivityMFConsumptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvList, PullToRefreshLayout plList,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.plList = plList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable MFConsumptionDetailsViewModel viewModel);

  @Nullable
  public MFConsumptionDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityMFConsumptionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent, so the root is not attached to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMFConsumptionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root. The cast assumes the layout
    // yields this binding type.
    return (ActivityMFConsumptionDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_m_f_consumption_details, null, false, bindingComponent);
  }

  public static ActivityMFConsumptionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent, attaching the root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMFConsumptionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityMFConsumptionDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_m_f_consumption_details, root, attachToRoot, bindingComponent);
  }

  public static ActivityMFConsumptionDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMFConsumptionDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for the view under this layout id and casts the result to
    // this type.
    return (ActivityMFConsumptionDetailsBinding)bind(bindingComponent, view, R.layout.activity_m_f_consumption_details);
  }
}
