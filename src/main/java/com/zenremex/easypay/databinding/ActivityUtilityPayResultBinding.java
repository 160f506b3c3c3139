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
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.ui.viewmodel.UtilityPayResultViewModel;

public abstract class ActivityUtilityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvMoney;

  @Bindable
  protected UtilityPayResultViewModel mViewModel;

  protected ActivityUtilityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImage,
      ToolbarPublicBinding toolBar,
      TextView tvAgain,
      TextView tvHint,
      TextView tvHintTitle,
      TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.toolBar = toolBar;
    this.tvAgain = tvAgain;
    this.tvHint = tvHint;
    this.tvHintTitle = tvHintTitle;
    this.tvMoney = tvMoney;
  }

  public abstract void setViewModel(@Nullable UtilityPayResultViewModel viewModel);

  @Nullable
  public UtilityPayResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUtilityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_utility_pay_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUtilityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUtilityPayResultBinding>inflateInternal(inflater, R.layout.activity_utility_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUtilityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_utility_pay_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUtilityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUtilityPayResultBinding>inflateInternal(inflater, R.layout.activity_utility_pay_result, null, false, component);
  }

  public static ActivityUtilityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUtilityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUtilityPayResultBinding)bind(component, view, R.layout.activity_utility_pay_result);
  }
}
