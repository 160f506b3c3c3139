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
import com.zenremex.easypay.ui.viewmodel.ShowTextViewModel;

public abstract class ActivityShowTextBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected ShowTextViewModel mViewModel;

  protected ActivityShowTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarPublicBinding toolBar,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvContent = tvContent;
  }

  public abstract void setViewModel(@Nullable ShowTextViewModel viewModel);

  @Nullable
  public ShowTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_show_text, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowTextBinding>inflateInternal(inflater, R.layout.activity_show_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_show_text, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowTextBinding>inflateInternal(inflater, R.layout.activity_show_text, null, false, component);
  }

  public static ActivityShowTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShowTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowTextBinding)bind(component, view, R.layout.activity_show_text);
  }
}
