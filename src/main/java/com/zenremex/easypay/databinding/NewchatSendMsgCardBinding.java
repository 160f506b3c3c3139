/*
 * Exposes the 29 views of R.layout.newchat_send_msg_card as final fields and provides static
 * inflate and bind entry points for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, using this one
 * layout id. The library then builds the subclass that fills the fields through the protected
 * constructor. Overloads that take no component fetch DataBindingUtil.getDefaultComponent first,
 * so they give the same result as the explicit forms with the default component.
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

public abstract class NewchatSendMsgCardBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAngry;

  /**
   * This field sits beside ivHead and ivHaveRead, which are also CircleImageView, so constructor
   * order is what keeps the three from being mixed up.
   */
  @NonNull
  public final CircleImageView ivCardHead;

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

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llReactionList;

  /**
   * Declared as the app's DefaultRecyclerView, so the layout must use that class for the subclass
   * cast to succeed.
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
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPersonalCard;

  @NonNull
  public final TextView tvReactionCount;

  @NonNull
  public final TextView tvSplitLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsgSend;

  /**
   * The 29 views come in the alphabetical order of their field names. Several share a type: 11 are
   * ImageView or CircleImageView and 8 are TextView, so a misplaced argument would compile but
   * bind the wrong view.
   */
  protected NewchatSendMsgCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultCheckBox cbSelectDelete, View divider, ImageView ivAngry,
      CircleImageView ivCardHead, ImageView ivError, CircleImageView ivHaveRead,
      CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh, ImageView ivMsgStatus,
      ImageView ivSurprise, ImageView ivThumbsDown, ImageView ivThumbsUp, LinearLayout layoutCard,
      LinearLayout layoutMember, LinearLayout layoutSplitLine, LinearLayout llMessage,
      LinearLayout llReactionList, DefaultRecyclerView lvMember, ProgressBar pgStatus,
      LinearLayout rlItem, TextView tvLave, TextView tvName, TextView tvNickName,
      TextView tvPersonalCard, TextView tvReactionCount, TextView tvSplitLine, TextView tvTime,
      TextView tvTimeMsgSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.divider = divider;
    this.ivAngry = ivAngry;
    this.ivCardHead = ivCardHead;
    this.ivError = ivError;
    this.ivHaveRead = ivHaveRead;
    this.ivHead = ivHead;
    this.ivHeart = ivHeart;
    this.ivLaugh = ivLaugh;
    this.ivMsgStatus = ivMsgStatus;
    this.ivSurprise = ivSurprise;
    this.ivThumbsDown = ivThumbsDown;
    this.ivThumbsUp = ivThumbsUp;
    this.layoutCard = layoutCard;
    this.layoutMember = layoutMember;
    this.layoutSplitLine = layoutSplitLine;
    this.llMessage = llMessage;
    this.llReactionList = llReactionList;
    this.lvMember = lvMember;
    this.pgStatus = pgStatus;
    this.rlItem = rlItem;
    this.tvLave = tvLave;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvPersonalCard = tvPersonalCard;
    this.tvReactionCount = tvReactionCount;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTimeMsgSend = tvTimeMsgSend;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the new view. With true, the
   * view is added to root during inflation.
   */
  @NonNull
  public static NewchatSendMsgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatSendMsgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatSendMsgCardBinding>inflateInternal(inflater, R.layout.newchat_send_msg_card, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatSendMsgCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is detached and has no layout parameters taken from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatSendMsgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatSendMsgCardBinding>inflateInternal(inflater, R.layout.newchat_send_msg_card, null, false, component);
  }

  /**
   * The view must already be inflated from R.layout.newchat_send_msg_card. ViewDataBinding.bind
   * maps it to this binding type by that layout id.
   */
  public static NewchatSendMsgCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewchatSendMsgCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewchatSendMsgCardBinding)bind(component, view, R.layout.newchat_send_msg_card);
  }
}
