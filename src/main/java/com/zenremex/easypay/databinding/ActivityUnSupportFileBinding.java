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
import com.zenremex.easypay.ui.viewmodel.UnSupportFileViewModel;

public abstract class ActivityUnSupportFileBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected UnSupportFileViewModel mViewModel;

  protected ActivityUnSupportFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarPublicBinding toolBar,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable UnSupportFileViewModel viewModel);

  @Nullable
  public UnSupportFileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUnSupportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_un_support_file, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUnSupportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnSupportFileBinding>inflateInternal(inflater, R.layout.activity_un_support_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnSupportFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_un_support_file, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUnSupportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnSupportFileBinding>inflateInternal(inflater, R.layout.activity_un_support_file, null, false, component);
  }

  public static ActivityUnSupportFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUnSupportFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnSupportFileBinding)bind(component, view, R.layout.activity_un_support_file);
  }
}
