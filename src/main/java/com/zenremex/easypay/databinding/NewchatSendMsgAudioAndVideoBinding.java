/*
 * Exposes the views of the layout R.layout.newchat_send_msg_audio_and_video as final fields and
 * gives static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both keyed
 * on that one layout id. The library then builds the concrete subclass, which fills the fields
 * through the protected constructor. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent and pass it on, so they act like the explicit forms given
 * the default component.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.im.view.CircleImageView;

public abstract class NewchatSendMsgAudioAndVideoBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final CircleImageView ivHaveRead;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivMsgStatus;

  @NonNull
  public final ImageView ivMsgType;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final ProgressBar pgStatus;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSplitLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsgSend;

  /**
   * The views after _localFieldCount come in the alphabetical order of the field names, so a
   * subclass must pass each one in exactly that slot. Swapping two of one type, such as
   * tvSplitLine and tvTime, would still compile but would wire the wrong view.
   */
  protected NewchatSendMsgAudioAndVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultCheckBox cbSelectDelete, ImageView ivError,
      CircleImageView ivHaveRead, CircleImageView ivHead, ImageView ivMsgStatus,
      ImageView ivMsgType, LinearLayout layoutSplitLine, ProgressBar pgStatus,
      LinearLayout rlItem, TextView tvMsg, TextView tvSplitLine, TextView tvTime,
      TextView tvTimeMsgSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.ivError = ivError;
    this.ivHaveRead = ivHaveRead;
    this.ivHead = ivHead;
    this.ivMsgStatus = ivMsgStatus;
    this.ivMsgType = ivMsgType;
    this.layoutSplitLine = layoutSplitLine;
    this.pgStatus = pgStatus;
    this.rlItem = rlItem;
    this.tvMsg = tvMsg;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTimeMsgSend = tvTimeMsgSend;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller attaches the
   * view later. When it is true, the new view is added to root at once.
   */
  @NonNull
  public static NewchatSendMsgAudioAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatSendMsgAudioAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatSendMsgAudioAndVideoBinding>inflateInternal(inflater, R.layout.newchat_send_msg_audio_and_video, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatSendMsgAudioAndVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root view gets no layout
    // parameters from a container and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatSendMsgAudioAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatSendMsgAudioAndVideoBinding>inflateInternal(inflater, R.layout.newchat_send_msg_audio_and_video, null, false, component);
  }

  /**
   * The view must already be inflated from this same layout. It is passed with this layout id to
   * ViewDataBinding.bind, which wraps it in the matching binding.
   */
  public static NewchatSendMsgAudioAndVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewchatSendMsgAudioAndVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewchatSendMsgAudioAndVideoBinding)bind(component, view, R.layout.newchat_send_msg_audio_and_video);
  }
}
