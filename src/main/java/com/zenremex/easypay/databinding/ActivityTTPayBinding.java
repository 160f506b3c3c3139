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
import com.zenremex.easypay.c2c.ui.viewmodel.TTPayViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.view.CircleImageView;

public abstract class ActivityTTPayBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final TextView tvAffirm;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected TTPayViewModel mViewModel;

  protected ActivityTTPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImage,
      DefaultRecyclerView lvList,
      TextView tvAffirm,
      TextView tvChange,
      TextView tvDescribe,
      TextView tvMoney,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.lvList = lvList;
    this.tvAffirm = tvAffirm;
    this.tvChange = tvChange;
    this.tvDescribe = tvDescribe;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable TTPayViewModel viewModel);

  @Nullable
  public TTPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTTPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_t_t_pay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTTPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTTPayBinding>inflateInternal(inflater, R.layout.activity_t_t_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTTPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_t_t_pay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTTPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTTPayBinding>inflateInternal(inflater, R.layout.activity_t_t_pay, null, false, component);
  }

  public static ActivityTTPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTTPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTTPayBinding)bind(component, view, R.layout.activity_t_t_pay);
  }
}
