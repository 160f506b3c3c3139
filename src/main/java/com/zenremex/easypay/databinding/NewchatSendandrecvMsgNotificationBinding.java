package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public abstract class NewchatSendandrecvMsgNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final TextView tvSplitLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  protected NewchatSendandrecvMsgNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSplitLine,
      TextView tvSplitLine,
      TextView tvTime,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSplitLine = layoutSplitLine;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @NonNull
  public static NewchatSendandrecvMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_sendandrecv_msg_notification, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewchatSendandrecvMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatSendandrecvMsgNotificationBinding>inflateInternal(inflater, R.layout.newchat_sendandrecv_msg_notification, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatSendandrecvMsgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_sendandrecv_msg_notification, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewchatSendandrecvMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatSendandrecvMsgNotificationBinding>inflateInternal(inflater, R.layout.newchat_sendandrecv_msg_notification, null, false, component);
  }

  public static NewchatSendandrecvMsgNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewchatSendandrecvMsgNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewchatSendandrecvMsgNotificationBinding)bind(component, view, R.layout.newchat_sendandrecv_msg_notification);
  }
}
