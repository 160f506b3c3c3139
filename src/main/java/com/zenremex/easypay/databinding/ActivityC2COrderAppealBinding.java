/*
 * Declares the binding for the C2C order appeal layout. It holds the included toolbar binding, the
 * appeal text view and a bindable view model that subclasses set. Every inflate and bind overload
 * targets the activity_c2_c_order_appeal layout, and the overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that accept one.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2COrderAppealViewModel;

public abstract class ActivityC2COrderAppealBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a view.
   */
  public final ToolbarPublicBinding toolBar;

  public final TextView tvAppeal;

  /**
   * Subclasses assign this through setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected C2COrderAppealViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots that the subclass registers.
   */
  protected ActivityC2COrderAppealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarPublicBinding toolBar, TextView tvAppeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvAppeal = tvAppeal;
  }

  public abstract void setViewModel(@Nullable C2COrderAppealViewModel viewModel);

  @Nullable
  public C2COrderAppealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2COrderAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityC2COrderAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2COrderAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<ActivityC2COrderAppealBinding>inflateInternal(inflater, R.layout.activity_c2_c_order_appeal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityC2COrderAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityC2COrderAppealBinding>inflateInternal(inflater, R.layout.activity_c2_c_order_appeal, null, false, component);
  }

  public static ActivityC2COrderAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2COrderAppealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityC2COrderAppealBinding)bind(component, view, R.layout.activity_c2_c_order_appeal);
  }
}
