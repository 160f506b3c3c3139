/*
 * Exposes the 27 views of R.layout.newchat_send_msg_audio as final fields: image views, circle
 * image views, linear and relative layouts, text views, a DefaultRecyclerView, a progress bar, a
 * check box and one plain View. Callers get a binding only through the static inflate and bind
 * overloads. These route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, and the library then creates the subclass that hands each found view to the protected
 * constructor. Overloads without a component call DataBindingUtil.getDefaultComponent, so their
 * result matches the explicit forms given that default.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.view.CircleImageView;

public abstract class NewchatSendMsgAudioBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final ImageView ivAngry;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final CircleImageView ivHaveRead;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivLaugh;

  @NonNull
  public final ImageView ivMsgStatus;

  @NonNull
  public final ImageView ivSurprise;

  @NonNull
  public final ImageView ivThumbsDown;

  @NonNull
  public final ImageView ivThumbsUp;

  /**
   * Despite its prefix, this field is a RelativeLayout container, so ImageView methods are not
   * available on it.
   */
  @NonNull
  public final RelativeLayout ivVoice;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llReactionList;

  /**
   * The field is the app's DefaultRecyclerView rather than a plain RecyclerView, so the layout
   * must declare that class for the cast in the subclass to succeed.
   */
  @NonNull
  public final DefaultRecyclerView lvMember;

  @NonNull
  public final ProgressBar pgStatus;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvLave;

  @NonNull
  public final TextView tvReactionCount;

  @NonNull
  public final TextView tvSplitLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsgSend;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * Typed as a plain View, so only View methods are reachable without a further cast.
   */
  @NonNull
  public final View voiceAnim;

  @NonNull
  public final LinearLayout voiceSortmsgLlayer;

  /**
   * The 27 views arrive in the alphabetical order of the field names, from cbSelectDelete to
   * voiceSortmsgLlayer. A subclass must keep that order, because arguments of the same type, such
   * as the six reaction ImageViews, would silently land in the wrong fields if swapped.
   */
  protected NewchatSendMsgAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultCheckBox cbSelectDelete, ImageView ivAngry, ImageView ivError,
      CircleImageView ivHaveRead, CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh,
      ImageView ivMsgStatus, ImageView ivSurprise, ImageView ivThumbsDown, ImageView ivThumbsUp,
      RelativeLayout ivVoice, LinearLayout layoutMember, LinearLayout layoutSplitLine,
      LinearLayout llMessage, LinearLayout llReactionList, DefaultRecyclerView lvMember,
      ProgressBar pgStatus, LinearLayout rlItem, TextView tvLave, TextView tvReactionCount,
      TextView tvSplitLine, TextView tvTime, TextView tvTimeMsgSend, TextView tvVoiceTime,
      View voiceAnim, LinearLayout voiceSortmsgLlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.ivAngry = ivAngry;
    this.ivError = ivError;
    this.ivHaveRead = ivHaveRead;
    this.ivHead = ivHead;
    this.ivHeart = ivHeart;
    this.ivLaugh = ivLaugh;
    this.ivMsgStatus = ivMsgStatus;
    this.ivSurprise = ivSurprise;
    this.ivThumbsDown = ivThumbsDown;
    this.ivThumbsUp = ivThumbsUp;
    this.ivVoice = ivVoice;
    this.layoutMember = layoutMember;
    this.layoutSplitLine = layoutSplitLine;
    this.llMessage = llMessage;
    this.llReactionList = llReactionList;
    this.lvMember = lvMember;
    this.pgStatus = pgStatus;
    this.rlItem = rlItem;
    this.tvLave = tvLave;
    this.tvReactionCount = tvReactionCount;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTimeMsgSend = tvTimeMsgSend;
    this.tvVoiceTime = tvVoiceTime;
    this.voiceAnim = voiceAnim;
    this.voiceSortmsgLlayer = voiceSortmsgLlayer;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters. With true, the inflated view
   * is added to root straight away.
   */
  @NonNull
  public static NewchatSendMsgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatSendMsgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatSendMsgAudioBinding>inflateInternal(inflater, R.layout.newchat_send_msg_audio, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatSendMsgAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatSendMsgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatSendMsgAudioBinding>inflateInternal(inflater, R.layout.newchat_send_msg_audio, null, false, component);
  }

  /**
   * The view must come from this layout. ViewDataBinding.bind checks it against
   * R.layout.newchat_send_msg_audio and returns the matching binding.
   */
  public static NewchatSendMsgAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewchatSendMsgAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewchatSendMsgAudioBinding)bind(component, view, R.layout.newchat_send_msg_audio);
  }
}
