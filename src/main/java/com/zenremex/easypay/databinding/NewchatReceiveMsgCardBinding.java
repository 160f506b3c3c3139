/*
 * Gives typed access to the views of the newchat_receive_msg_card layout, which pairs the sender's
 * avatar and name with a shared contact card and a reaction row. The protected constructor stores
 * 23 view references in public final fields. A subclass supplies those references from an inflated
 * tree. The inflate overloads pass this layout id to ViewDataBinding.inflateInternal. The bind
 * overloads cast ViewDataBinding.bind for an existing tree, and any overload without a component
 * argument uses DataBindingUtil.getDefaultComponent().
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

public abstract class NewchatReceiveMsgCardBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  /**
   * Declared as a plain View, so only generic View operations apply without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAngry;

  /**
   * Same type as ivHead, so the two can be swapped without any cast failing; ivCardHead belongs to
   * the card block and ivHead to the sender row.
   */
  @NonNull
  public final CircleImageView ivCardHead;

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
   * The container holding the card's avatar, nickname, name, divider and label, so a single
   * visibility or click setting covers the whole card.
   */
  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llReactionList;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final LimitTextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPersonalCard;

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

  /**
   * Two CircleImageView parameters sit next to each other (ivCardHead then ivHead), and five
   * ImageView reaction parameters follow; the subclass must keep this order or views of the same
   * type end up in the wrong fields without any error.
   */
  protected NewchatReceiveMsgCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultCheckBox cbSelectDelete, View divider, ImageView ivAngry,
      CircleImageView ivCardHead, CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh,
      ImageView ivSurprise, ImageView ivThumbsDown, ImageView ivThumbsUp, LinearLayout layoutCard,
      LinearLayout layoutSplitLine, LinearLayout llMessage, LinearLayout llReactionList,
      TextView tvCardName, LimitTextView tvName, TextView tvNickname, TextView tvPersonalCard,
      TextView tvReactionCount, TextView tvSplitLine, TextView tvTime, TextView tvTimeMsgReceive,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.divider = divider;
    this.ivAngry = ivAngry;
    this.ivCardHead = ivCardHead;
    this.ivHead = ivHead;
    this.ivHeart = ivHeart;
    this.ivLaugh = ivLaugh;
    this.ivSurprise = ivSurprise;
    this.ivThumbsDown = ivThumbsDown;
    this.ivThumbsUp = ivThumbsUp;
    this.layoutCard = layoutCard;
    this.layoutSplitLine = layoutSplitLine;
    this.llMessage = llMessage;
    this.llReactionList = llReactionList;
    this.tvCardName = tvCardName;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvPersonalCard = tvPersonalCard;
    this.tvReactionCount = tvReactionCount;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTimeMsgReceive = tvTimeMsgReceive;
    this.tvUserName = tvUserName;
  }

  /**
   * root may be null; the tree joins root only when attachToRoot is true.
   */
  @NonNull
  public static NewchatReceiveMsgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatReceiveMsgCardBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_card, root, attachToRoot, component);
  }

  /**
   * Produces a tree with no parent: the chained call passes null and false.
   */
  @NonNull
  public static NewchatReceiveMsgCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The non-deprecated overloads forward here, so every inflate path ends in this call with this
    // layout id.
    return ViewDataBinding.<NewchatReceiveMsgCardBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from newchat_receive_msg_card using the default component.
   */
  public static NewchatReceiveMsgCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewchatReceiveMsgCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, since the layout id chooses the
    // binding class.
    return (NewchatReceiveMsgCardBinding)bind(component, view, R.layout.newchat_receive_msg_card);
  }
}
