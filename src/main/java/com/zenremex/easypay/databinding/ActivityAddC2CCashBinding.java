package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.AddC2CCashViewModel;

public abstract class ActivityAddC2CCashBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected AddC2CCashViewModel mViewModel;

  protected ActivityAddC2CCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress,
      EditText etMobile,
      EditText etRemark,
      ToolbarPublicBinding toolBar,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etRemark = etRemark;
    this.toolBar = toolBar;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable AddC2CCashViewModel viewModel);

  @Nullable
  public AddC2CCashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddC2CCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_add_c2_c_cash, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddC2CCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddC2CCashBinding>inflateInternal(inflater, R.layout.activity_add_c2_c_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddC2CCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_add_c2_c_cash, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddC2CCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddC2CCashBinding>inflateInternal(inflater, R.layout.activity_add_c2_c_cash, null, false, component);
  }

  public static ActivityAddC2CCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddC2CCashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddC2CCashBinding)bind(component, view, R.layout.activity_add_c2_c_cash);
  }
}
