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

import com.peldevo.module.components.RoundImageView;
import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CPayViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;

public abstract class ActivityC2CPayBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final TextView tvMore;

  @Bindable
  protected C2CPayViewModel mViewModel;

  protected ActivityC2CPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivBack,
      DefaultRecyclerView lvList,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lvList = lvList;
    this.tvMore = tvMore;
  }

  public abstract void setViewModel(@Nullable C2CPayViewModel viewModel);

  @Nullable
  public C2CPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_c2_c_pay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityC2CPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CPayBinding>inflateInternal(inflater, R.layout.activity_c2_c_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_c2_c_pay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityC2CPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CPayBinding>inflateInternal(inflater, R.layout.activity_c2_c_pay, null, false, component);
  }

  public static ActivityC2CPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityC2CPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityC2CPayBinding)bind(component, view, R.layout.activity_c2_c_pay);
  }
}
