/*
 * Exposes the complaint list layout's DefaultRecyclerView and included toolbar binding, plus the
 * bound ComplaintListViewModel. Static factories inflate R.layout.activity_complaint_list or bind
 * an existing view. Each short overload fills in DataBindingUtil.getDefaultComponent() and calls
 * the deprecated overload that takes a component. Fields are final and are set by the concrete
 * subclass's constructor call.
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
import com.zenremex.easypay.ui.viewmodel.ComplaintListViewModel;

public abstract class ActivityComplaintListBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  /**
   * Binding of the included toolbar, not a View itself.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Assigned by the subclass's setViewModel and null before that.
   */
  @Bindable
  protected ComplaintListViewModel mViewModel;

  /**
   * The view arguments arrive in this parameter order; _localFieldCount tells ViewDataBinding how
   * many observed objects to track.
   */
  protected ActivityComplaintListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable ComplaintListViewModel viewModel);

  @Nullable
  public ComplaintListViewModel getViewModel() {
    // Null when no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the view is left
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for the inflated layout through the given component.
    return ViewDataBinding.<ActivityComplaintListBinding>inflateInternal(inflater, R.layout.activity_complaint_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root view.
    return ViewDataBinding.<ActivityComplaintListBinding>inflateInternal(inflater, R.layout.activity_complaint_list, null, false, component);
  }

  @NonNull
  public static ActivityComplaintListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @Deprecated
  public static ActivityComplaintListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id fixes the binding type, so the
    // cast holds.
    return (ActivityComplaintListBinding)bind(component, view, R.layout.activity_complaint_list);
  }
}
