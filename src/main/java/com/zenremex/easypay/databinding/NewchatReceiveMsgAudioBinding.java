/*
 * Gives typed access to the views of the newchat_receive_msg_audio layout, which include a sender
 * header, a voice area and a row of reaction icons with a count. The protected constructor fills
 * 22 public final view fields, which a subclass supplies from an inflated tree. The static inflate
 * overloads pass this layout id to ViewDataBinding.inflateInternal to build a new tree, optionally
 * attaching it to a parent. The bind overloads cast the result of ViewDataBinding.bind for a tree
 * that already exists. Every overload without a component argument uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.view.LimitTextView;

public abstract class NewchatReceiveMsgAudioBinding extends ViewDataBinding {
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
  public final ImageView ivSurprise;

  @NonNull
  public final ImageView ivThumbsDown;

  @NonNull
  public final ImageView ivThumbsUp;

  /**
   * Typed as RelativeLayout, not ImageView, so code using this field gets a container and may add
   * or position children inside it.
   */
  @NonNull
  public final RelativeLayout ivVoice;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llReactionList;

  @NonNull
  public final LimitTextView tvName;

  @NonNull
  public final TextView tvReactionCount;

  @NonNull
  public final TextView tvSplitLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsgReceive;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * Declared as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View voiceAnim;

  /**
   * Also a plain View; anything more specific needs a cast that depends on the layout's actual
   * element.
   */
  @NonNull
  public final View voiceReadstatus;

  @NonNull
  public final LinearLayout voiceSortmsgLlayer;

  /**
   * Parameters follow alphabetical field order rather than layout order, and the subclass must
   * pass views in this same order; a mismatch either fails the casts there or binds the wrong view
   * of the same type, such as one reaction ImageView in place of another.
   */
  protected NewchatReceiveMsgAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultCheckBox cbSelectDelete, ImageView ivAngry,
      CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh, ImageView ivSurprise,
      ImageView ivThumbsDown, ImageView ivThumbsUp, RelativeLayout ivVoice,
      LinearLayout layoutSplitLine, LinearLayout llMessage, LinearLayout llReactionList,
      LimitTextView tvName, TextView tvReactionCount, TextView tvSplitLine, TextView tvTime,
      TextView tvTimeMsgReceive, TextView tvUserName, TextView tvVoiceTime, View voiceAnim,
      View voiceReadstatus, LinearLayout voiceSortmsgLlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.ivAngry = ivAngry;
    this.ivHead = ivHead;
    this.ivHeart = ivHeart;
    this.ivLaugh = ivLaugh;
    this.ivSurprise = ivSurprise;
    this.ivThumbsDown = ivThumbsDown;
    this.ivThumbsUp = ivThumbsUp;
    this.ivVoice = ivVoice;
    this.layoutSplitLine = layoutSplitLine;
    this.llMessage = llMessage;
    this.llReactionList = llReactionList;
    this.tvName = tvName;
    this.tvReactionCount = tvReactionCount;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTimeMsgReceive = tvTimeMsgReceive;
    this.tvUserName = tvUserName;
    this.tvVoiceTime = tvVoiceTime;
    this.voiceAnim = voiceAnim;
    this.voiceReadstatus = voiceReadstatus;
    this.voiceSortmsgLlayer = voiceSortmsgLlayer;
  }

  /**
   * root may be null; the tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static NewchatReceiveMsgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatReceiveMsgAudioBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_audio, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree: the chained overload passes a null parent and false.
   */
  @NonNull
  public static NewchatReceiveMsgAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated component form is what the non-deprecated overloads above forward to, so both
    // paths end in the same inflateInternal call.
    return ViewDataBinding.<NewchatReceiveMsgAudioBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_audio, null, false, component);
  }

  /**
   * Wraps an existing view that was inflated from newchat_receive_msg_audio, using the default
   * component.
   */
  public static NewchatReceiveMsgAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewchatReceiveMsgAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class DataBindingUtil creates, so the cast holds only
    // for a view from this layout.
    return (NewchatReceiveMsgAudioBinding)bind(component, view, R.layout.newchat_receive_msg_audio);
  }
}
