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
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.im.view.CircleImageView;

public abstract class NewchatReceiveMsgAddressBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final ImageView ivAngry;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivLaugh;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSurprise;

  @NonNull
  public final ImageView ivThumbsDown;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llReactionList;

  @NonNull
  public final TextView tvReactionCount;

  @NonNull
  public final TextView tvSplitLine;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsgSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  protected NewchatReceiveMsgAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultCheckBox cbSelectDelete,
      ImageView ivAngry,
      CircleImageView ivHead,
      ImageView ivHeart,
      ImageView ivLaugh,
      ImageView ivPreview,
      ImageView ivSurprise,
      ImageView ivThumbsDown,
      ImageView ivThumbsUp,
      LinearLayout layoutAddress,
      LinearLayout layoutSplitLine,
      LinearLayout llMessage,
      LinearLayout llReactionList,
      TextView tvReactionCount,
      TextView tvSplitLine,
      TextView tvSubTitle,
      TextView tvTime,
      TextView tvTimeMsgSend,
      TextView tvTitle,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.ivAngry = ivAngry;
    this.ivHead = ivHead;
    this.ivHeart = ivHeart;
    this.ivLaugh = ivLaugh;
    this.ivPreview = ivPreview;
    this.ivSurprise = ivSurprise;
    this.ivThumbsDown = ivThumbsDown;
    this.ivThumbsUp = ivThumbsUp;
    this.layoutAddress = layoutAddress;
    this.layoutSplitLine = layoutSplitLine;
    this.llMessage = llMessage;
    this.llReactionList = llReactionList;
    this.tvReactionCount = tvReactionCount;
    this.tvSplitLine = tvSplitLine;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTimeMsgSend = tvTimeMsgSend;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static NewchatReceiveMsgAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_receive_msg_address, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewchatReceiveMsgAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatReceiveMsgAddressBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_address, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatReceiveMsgAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_receive_msg_address, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewchatReceiveMsgAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatReceiveMsgAddressBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_address, null, false, component);
  }

  public static NewchatReceiveMsgAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewchatReceiveMsgAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewchatReceiveMsgAddressBinding)bind(component, view, R.layout.newchat_receive_msg_address);
  }
}
