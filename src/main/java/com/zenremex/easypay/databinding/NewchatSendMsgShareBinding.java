/*
 * Exposes each view with an ID in the newchat_send_msg_share layout as a final field, so callers
 * reach the message row's views without findViewById. The static inflate methods build the tree
 * from R.layout.newchat_send_msg_share. The bind methods wrap a tree that was already inflated
 * from that layout. Both return an instance whose fields were set once, through the protected
 * constructor. No variables or observable state are held here, only view references for one
 * inflated tree.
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
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.im.view.NiceImageView;
import com.zenremex.easypay.view.RoundRelativeLayout;

/**
 * Abstract, so callers get instances through inflate or bind rather than construct it; every field
 * is final and is fixed for the life of the instance.
 */
public abstract class NewchatSendMsgShareBinding extends ViewDataBinding {
  /**
   * Declared non-null because the subclass fills it by casting the view mapped to
   * cb_select_delete; if the layout changes that widget's class, construction fails with
   * ClassCastException.
   */
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final NiceImageView image;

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
  public final CircleImageView ivLogo;

  @NonNull
  public final ImageView ivMsgStatus;

  @NonNull
  public final ImageView ivSurprise;

  @NonNull
  public final ImageView ivThumbsDown;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final RoundRelativeLayout layoutImage;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llReactionList;

  @NonNull
  public final DefaultRecyclerView lvMember;

  @NonNull
  public final ProgressBar pgStatus;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLave;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvReactionCount;

  @NonNull
  public final TextView tvSplitLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsgSend;

  /**
   * Views are assigned purely by argument position, so the caller must pass them in exactly this
   * order. Many neighbours share a type, for example ivHeart and ivLaugh are both ImageView, so a
   * swap still compiles but binds the wrong view. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected NewchatSendMsgShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultCheckBox cbSelectDelete, NiceImageView image, ImageView ivAngry, ImageView ivError,
      CircleImageView ivHaveRead, CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh,
      CircleImageView ivLogo, ImageView ivMsgStatus, ImageView ivSurprise, ImageView ivThumbsDown,
      ImageView ivThumbsUp, RoundRelativeLayout layoutImage, LinearLayout layoutMember,
      LinearLayout layoutShare, LinearLayout layoutSplitLine, LinearLayout llMessage,
      LinearLayout llReactionList, DefaultRecyclerView lvMember, ProgressBar pgStatus,
      LinearLayout rlItem, TextView tvContent, TextView tvLave, TextView tvOtherName,
      TextView tvReactionCount, TextView tvSplitLine, TextView tvTime, TextView tvTimeMsgSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.image = image;
    this.ivAngry = ivAngry;
    this.ivError = ivError;
    this.ivHaveRead = ivHaveRead;
    this.ivHead = ivHead;
    this.ivHeart = ivHeart;
    this.ivLaugh = ivLaugh;
    this.ivLogo = ivLogo;
    this.ivMsgStatus = ivMsgStatus;
    this.ivSurprise = ivSurprise;
    this.ivThumbsDown = ivThumbsDown;
    this.ivThumbsUp = ivThumbsUp;
    this.layoutImage = layoutImage;
    this.layoutMember = layoutMember;
    this.layoutShare = layoutShare;
    this.layoutSplitLine = layoutSplitLine;
    this.llMessage = llMessage;
    this.llReactionList = llReactionList;
    this.lvMember = lvMember;
    this.pgStatus = pgStatus;
    this.rlItem = rlItem;
    this.tvContent = tvContent;
    this.tvLave = tvLave;
    this.tvOtherName = tvOtherName;
    this.tvReactionCount = tvReactionCount;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTimeMsgSend = tvTimeMsgSend;
  }

  /**
   * Supplies the default DataBindingComponent from DataBindingUtil. With attachToRoot true the new
   * tree is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static NewchatSendMsgShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewchatSendMsgShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing this layout's resource ID to
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.<NewchatSendMsgShareBinding>inflateInternal(inflater, R.layout.newchat_send_msg_share, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the call below passes a null root and false, so layout parameters that need
   * a parent are not resolved until the tree is added somewhere.
   */
  @NonNull
  public static NewchatSendMsgShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewchatSendMsgShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatSendMsgShareBinding>inflateInternal(inflater, R.layout.newchat_send_msg_share, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from newchat_send_msg_share, because the lookup
   * below is keyed by that layout ID.
   */
  public static NewchatSendMsgShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewchatSendMsgShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on passing this layout's ID, which ties the result to this binding type.
    return (NewchatSendMsgShareBinding)bind(component, view, R.layout.newchat_send_msg_share);
  }
}
