package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CPayMoneyViewModel;
import com.zenremex.easypay.im.view.CircleImageView;

public abstract class ActivityC2CPayMoneyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @Bindable
  protected C2CPayMoneyViewModel mViewModel;

  protected ActivityC2CPayMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney,
      CircleImageView ivImage,
      ImageView ivJump,
      LinearLayout layoutCode,
      ToolbarPublicBinding toolBar,
      TextView tvCode,
      TextView tvConfirm,
      TextView tvDescribe,
      TextView tvName,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.ivImage = ivImage;
    this.ivJump = ivJump;
    this.layoutCode = layoutCode;
    this.toolBar = toolBar;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
  }

  public abstract void setViewModel(@Nullable C2CPayMoneyViewModel viewModel);

  @Nullable
  public C2CPayMoneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_c2_c_pay_money, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityC2CPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CPayMoneyBinding>inflateInternal(inflater, R.layout.activity_c2_c_pay_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_c2_c_pay_money, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityC2CPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CPayMoneyBinding>inflateInternal(inflater, R.layout.activity_c2_c_pay_money, null, false, component);
  }

  public static ActivityC2CPayMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityC2CPayMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityC2CPayMoneyBinding)bind(component, view, R.layout.activity_c2_c_pay_money);
  }
}
