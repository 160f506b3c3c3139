package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.CircleImageView;

public abstract class ToolbarSingleChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightDisable;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCallDisable;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoDisable;

  protected ToolbarSingleChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      CircleImageView ivImage,
      ImageView ivRight,
      ImageView ivRightDisable,
      ImageView ivStatus,
      LinearLayout layoutStatus,
      LinearLayout llUsername,
      TextView tvCall,
      TextView tvCallDisable,
      TextView tvCancel,
      TextView tvContent,
      TextView tvStatus,
      TextView tvVideo,
      TextView tvVideoDisable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivRight = ivRight;
    this.ivRightDisable = ivRightDisable;
    this.ivStatus = ivStatus;
    this.layoutStatus = layoutStatus;
    this.llUsername = llUsername;
    this.tvCall = tvCall;
    this.tvCallDisable = tvCallDisable;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvVideo = tvVideo;
    this.tvVideoDisable = tvVideoDisable;
  }

  @NonNull
  public static ToolbarSingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.toolbar_single_chat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ToolbarSingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSingleChatBinding>inflateInternal(inflater, R.layout.toolbar_single_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSingleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.toolbar_single_chat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ToolbarSingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarSingleChatBinding>inflateInternal(inflater, R.layout.toolbar_single_chat, null, false, component);
  }

  public static ToolbarSingleChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ToolbarSingleChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarSingleChatBinding)bind(component, view, R.layout.toolbar_single_chat);
  }
}
