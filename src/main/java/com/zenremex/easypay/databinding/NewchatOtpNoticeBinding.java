package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.CircleImageView;

public abstract class NewchatOtpNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAppImage;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  protected NewchatOtpNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAppImage,
      TextView tvAppName,
      TextView tvContent,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppImage = ivAppImage;
    this.tvAppName = tvAppName;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static NewchatOtpNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_otp_notice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewchatOtpNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatOtpNoticeBinding>inflateInternal(inflater, R.layout.newchat_otp_notice, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatOtpNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_otp_notice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewchatOtpNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatOtpNoticeBinding>inflateInternal(inflater, R.layout.newchat_otp_notice, null, false, component);
  }

  public static NewchatOtpNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewchatOtpNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewchatOtpNoticeBinding)bind(component, view, R.layout.newchat_otp_notice);
  }
}
