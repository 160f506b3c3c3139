package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CReceiveCodeViewModel;
import com.zenremex.easypay.im.view.CircleImageView;

public abstract class ActivityC2CReceiveCodeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSetMoney;

  @Bindable
  protected C2CReceiveCodeViewModel mViewModel;

  protected ActivityC2CReceiveCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImage,
      ImageView ivQrCode,
      LinearLayout layoutCode,
      ToolbarPublicBinding toolBar,
      TextView tvContent,
      TextView tvId,
      TextView tvMoney,
      TextView tvSetMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivQrCode = ivQrCode;
    this.layoutCode = layoutCode;
    this.toolBar = toolBar;
    this.tvContent = tvContent;
    this.tvId = tvId;
    this.tvMoney = tvMoney;
    this.tvSetMoney = tvSetMoney;
  }

  public abstract void setViewModel(@Nullable C2CReceiveCodeViewModel viewModel);

  @Nullable
  public C2CReceiveCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CReceiveCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_c2_c_receive_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityC2CReceiveCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CReceiveCodeBinding>inflateInternal(inflater, R.layout.activity_c2_c_receive_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CReceiveCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_c2_c_receive_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityC2CReceiveCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CReceiveCodeBinding>inflateInternal(inflater, R.layout.activity_c2_c_receive_code, null, false, component);
  }

  public static ActivityC2CReceiveCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityC2CReceiveCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityC2CReceiveCodeBinding)bind(component, view, R.layout.activity_c2_c_receive_code);
  }
}
