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
import com.zenremex.easypay.c2c.ui.viewmodel.C2CRechargeViewModel;

public abstract class ActivityC2CRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected C2CRechargeViewModel mViewModel;

  protected ActivityC2CRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarPublicBinding toolBar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable C2CRechargeViewModel viewModel);

  @Nullable
  public C2CRechargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_c2_c_recharge, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityC2CRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CRechargeBinding>inflateInternal(inflater, R.layout.activity_c2_c_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_c2_c_recharge, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityC2CRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CRechargeBinding>inflateInternal(inflater, R.layout.activity_c2_c_recharge, null, false, component);
  }

  public static ActivityC2CRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityC2CRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityC2CRechargeBinding)bind(component, view, R.layout.activity_c2_c_recharge);
  }
}
