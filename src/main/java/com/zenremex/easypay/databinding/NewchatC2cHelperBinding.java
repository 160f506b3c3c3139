package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;

public abstract class NewchatC2cHelperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final RecyclerView lvShow;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final View vLine;

  protected NewchatC2cHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCurrency,
      RecyclerView lvShow,
      TextView tvMoney,
      TextView tvOrderAmount,
      TextView tvTime,
      TextView tvTitle,
      TextView tvWatch,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurrency = ivCurrency;
    this.lvShow = lvShow;
    this.tvMoney = tvMoney;
    this.tvOrderAmount = tvOrderAmount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
    this.vLine = vLine;
  }

  @NonNull
  public static NewchatC2cHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_c2c_helper, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewchatC2cHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatC2cHelperBinding>inflateInternal(inflater, R.layout.newchat_c2c_helper, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatC2cHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_c2c_helper, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewchatC2cHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatC2cHelperBinding>inflateInternal(inflater, R.layout.newchat_c2c_helper, null, false, component);
  }

  public static NewchatC2cHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewchatC2cHelperBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewchatC2cHelperBinding)bind(component, view, R.layout.newchat_c2c_helper);
  }
}
