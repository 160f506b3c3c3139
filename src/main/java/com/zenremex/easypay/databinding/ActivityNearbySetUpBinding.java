/*
 * Typed view holder for the nearby settings screen. It exposes the visibility toggle and the
 * included toolbar binding as final fields and holds the view model for the subclass. All inflate
 * and bind overloads resolve to R.layout.activity_nearby_set_up through ViewDataBinding, and the
 * short forms supply DataBindingUtil's default component.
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
import com.zenremex.easypay.ui.viewmodel.NearbySetUpViewModel;
import com.zenremex.easypay.view.togglebutton.ToggleButton;

public abstract class ActivityNearbySetUpBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton tbVisible;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected NearbySetUpViewModel mViewModel;

  protected ActivityNearbySetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton tbVisible, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbVisible = tbVisible;
    this.toolBar = toolBar;
  }

  /**
   * The subclass decides whether a new model triggers a rebind. getViewModel returns whatever was
   * last stored, or null before any call.
   */
  public abstract void setViewModel(@Nullable NearbySetUpViewModel viewModel);

  @Nullable
  public NearbySetUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNearbySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearbySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null. root also supplies the layout params
    // for the inflated view.
    return ViewDataBinding.<ActivityNearbySetUpBinding>inflateInternal(inflater, R.layout.activity_nearby_set_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearbySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearbySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityNearbySetUpBinding>inflateInternal(inflater, R.layout.activity_nearby_set_up, null, false, component);
  }

  public static ActivityNearbySetUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearbySetUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_nearby_set_up, the layout id
    // given to bind.
    return (ActivityNearbySetUpBinding)bind(component, view, R.layout.activity_nearby_set_up);
  }
}
