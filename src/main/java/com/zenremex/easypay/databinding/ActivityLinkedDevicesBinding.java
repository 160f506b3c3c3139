/*
 * Declares typed view handles and the view-model slot for the linked-devices layout, assigned once
 * by the concrete subclass constructor. The static inflate and bind overloads all resolve to
 * activity_linked_devices through ViewDataBinding. The non-deprecated overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones that take a component
 * explicitly.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.LinkedDevicesViewModel;

public abstract class ActivityLinkedDevicesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDevices;

  @NonNull
  public final LinearLayout llNoDevices;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final ToolbarPublicBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Set by the subclass's setViewModel, which also observes it; getViewModel returns null before
   * the first call.
   */
  @Bindable
  protected LinkedDevicesViewModel mViewModel;

  /**
   * Views arrive from the subclass's mapped slot array; _localFieldCount is the number of observed
   * objects it tracks.
   */
  protected ActivityLinkedDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDevices, LinearLayout llNoDevices, RecyclerView rvDevices,
      ToolbarPublicBinding toolbar, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDevices = llDevices;
    this.llNoDevices = llNoDevices;
    this.rvDevices = rvDevices;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  /**
   * In the implementation this registers the model for change events and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LinkedDevicesViewModel viewModel);

  @Nullable
  public LinkedDevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLinkedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default component and reuses the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_linked_devices under root; with attachToRoot false the view is sized for
    // root but not added to it.
    return ViewDataBinding.<ActivityLinkedDevicesBinding>inflateInternal(inflater, R.layout.activity_linked_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view is detached and lacks parent layout params.
    return ViewDataBinding.<ActivityLinkedDevicesBinding>inflateInternal(inflater, R.layout.activity_linked_devices, null, false, component);
  }

  public static ActivityLinkedDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkedDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type that the cast expects.
    return (ActivityLinkedDevicesBinding)bind(component, view, R.layout.activity_linked_devices);
  }
}
