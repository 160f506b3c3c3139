/*
 * Exposes the toolbar binding and four text views of the C2C order status layout, holds its view
 * model, and offers inflate and bind helpers that all go through ViewDataBinding with the
 * activity_c2_c_order_status layout id. The constructor only stores views passed in by a subclass,
 * which also implements setViewModel.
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
import com.zenremex.easypay.c2c.ui.viewmodel.C2COrderStatusViewModel;

public abstract class ActivityC2COrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTotal;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected C2COrderStatusViewModel mViewModel;

  /**
   * The arguments must arrive in the order the subclass casts them from its slot array.
   * _localFieldCount is the number of observed slots the subclass registers.
   */
  protected ActivityC2COrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarPublicBinding toolBar, TextView tvBad, TextView tvPraise, TextView tvQuantity,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvBad = tvBad;
    this.tvPraise = tvPraise;
    this.tvQuantity = tvQuantity;
    this.tvTotal = tvTotal;
  }

  /**
   * Implementations store and observe the model and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable C2COrderStatusViewModel viewModel);

  @Nullable
  public C2COrderStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2COrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2COrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityC2COrderStatusBinding>inflateInternal(inflater, R.layout.activity_c2_c_order_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2COrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2COrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is detached.
    return ViewDataBinding.<ActivityC2COrderStatusBinding>inflateInternal(inflater, R.layout.activity_c2_c_order_status, null, false, component);
  }

  public static ActivityC2COrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2COrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from the order status layout.
    return (ActivityC2COrderStatusBinding)bind(component, view, R.layout.activity_c2_c_order_status);
  }
}
