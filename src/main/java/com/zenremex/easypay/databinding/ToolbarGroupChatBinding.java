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

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.CircleImageView;

public abstract class ToolbarGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  protected ToolbarGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      CircleImageView ivImage,
      ImageView ivRight,
      TextView tvCancel,
      TextView tvContent,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivRight = ivRight;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ToolbarGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.toolbar_group_chat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ToolbarGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarGroupChatBinding>inflateInternal(inflater, R.layout.toolbar_group_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.toolbar_group_chat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ToolbarGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarGroupChatBinding>inflateInternal(inflater, R.layout.toolbar_group_chat, null, false, component);
  }

  public static ToolbarGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ToolbarGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarGroupChatBinding)bind(component, view, R.layout.toolbar_group_chat);
  }
}
