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

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CPayResultViewModel;

public abstract class ActivityC2CPayResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTotal;

  @Bindable
  protected C2CPayResultViewModel mViewModel;

  protected ActivityC2CPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llName,
      ToolbarPublicBinding toolBar,
      TextView tvAccount,
      TextView tvCurrency,
      TextView tvDescribe,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llName = llName;
    this.toolBar = toolBar;
    this.tvAccount = tvAccount;
    this.tvCurrency = tvCurrency;
    this.tvDescribe = tvDescribe;
    this.tvTotal = tvTotal;
  }

  public abstract void setViewModel(@Nullable C2CPayResultViewModel viewModel);

  @Nullable
  public C2CPayResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_c2_c_pay_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityC2CPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CPayResultBinding>inflateInternal(inflater, R.layout.activity_c2_c_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_c2_c_pay_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityC2CPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CPayResultBinding>inflateInternal(inflater, R.layout.activity_c2_c_pay_result, null, false, component);
  }

  public static ActivityC2CPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityC2CPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityC2CPayResultBinding)bind(component, view, R.layout.activity_c2_c_pay_result);
  }
}
