/*
 * Gives typed access to the views of the newchat_receive_msg_audio_and_video layout, holding one
 * public final field per view. A subclass fills these fields once through the protected
 * constructor from an inflated tree. The static inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal to build a new tree. The bind overloads wrap a tree that already
 * exists. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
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
import com.zenremex.easypay.view.LimitTextView;

public abstract class NewchatReceiveMsgAudioAndVideoBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivMsgType;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final LimitTextView tvName;

  @NonNull
  public final TextView tvSplitLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsgReceive;

  /**
   * The subclass passes views in this exact parameter order, so adding, removing or reordering a
   * view here means changing the matching argument list in the subclass too; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected NewchatReceiveMsgAudioAndVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultCheckBox cbSelectDelete, CircleImageView ivHead,
      ImageView ivMsgType, LinearLayout layoutSplitLine, TextView tvMsg, LimitTextView tvName,
      TextView tvSplitLine, TextView tvTime, TextView tvTimeMsgReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.ivHead = ivHead;
    this.ivMsgType = ivMsgType;
    this.layoutSplitLine = layoutSplitLine;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTimeMsgReceive = tvTimeMsgReceive;
  }

  /**
   * root may be null; the new tree is added to root only when attachToRoot is true, otherwise root
   * is used at most as the parent for layout parameters.
   */
  @NonNull
  public static NewchatReceiveMsgAudioAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgAudioAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the resource to inflate and, through DataBindingUtil, the
    // concrete binding class that is cast back to this type.
    return ViewDataBinding.<NewchatReceiveMsgAudioAndVideoBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_audio_and_video, root, attachToRoot, component);
  }

  /**
   * Builds a free-standing tree: the chained call below passes a null parent and false, so the
   * result is never attached to anything.
   */
  @NonNull
  public static NewchatReceiveMsgAudioAndVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgAudioAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatReceiveMsgAudioAndVideoBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_audio_and_video, null, false, component);
  }

  /**
   * Use this for a view already inflated from newchat_receive_msg_audio_and_video; the
   * component-less form forwards the default component.
   */
  public static NewchatReceiveMsgAudioAndVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewchatReceiveMsgAudioAndVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching the view's own layout, since that id decides which
    // binding class is created.
    return (NewchatReceiveMsgAudioAndVideoBinding)bind(component, view, R.layout.newchat_receive_msg_audio_and_video);
  }
}
