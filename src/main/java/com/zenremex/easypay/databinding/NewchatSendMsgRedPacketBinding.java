/*
 * Gives typed access to the views of the newchat_send_msg_red_packet layout, a chat row for a
 * red-packet message with sender head, status icons, a member list and a row of reaction images.
 * The static inflate and bind factories pass the layout id to ViewDataBinding, which returns a
 * concrete binding; NewchatSendMsgRedPacketBindingImpl gives all 30 final fields their views
 * through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so callers set view state
 * directly.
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

/**
 * Abstract base; each field holds a view from the layout and is set once, in the constructor.
 */
public abstract class NewchatSendMsgRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final ImageView ivAngry;

  @NonNull
  public final ImageView ivBackground;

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
  public final ImageView ivRedImage;

  @NonNull
  public final ImageView ivSurprise;

  @NonNull
  public final ImageView ivThumbsDown;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * The only RelativeLayout field; the other containers are LinearLayout.
   */
  @NonNull
  public final RelativeLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutMember;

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
  public final TextView tvLave;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReactionCount;

  @NonNull
  public final TextView tvRedStatus;

  @NonNull
  public final TextView tvSplitLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsgSend;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * The 30 view parameters follow field order, which is alphabetical here, not layout order; a
   * subclass must match each position or the wrong view lands in a field.
   */
  protected NewchatSendMsgRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultCheckBox cbSelectDelete, ImageView ivAngry, ImageView ivBackground, ImageView ivError,
      CircleImageView ivHaveRead, CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh,
      ImageView ivMsgStatus, ImageView ivRedImage, ImageView ivSurprise, ImageView ivThumbsDown,
      ImageView ivThumbsUp, LinearLayout layoutContent, RelativeLayout layoutDetails,
      LinearLayout layoutMember, LinearLayout layoutSplitLine, LinearLayout llMessage,
      LinearLayout llReactionList, DefaultRecyclerView lvMember, ProgressBar pgStatus,
      LinearLayout rlItem, TextView tvLave, TextView tvMessage, TextView tvReactionCount,
      TextView tvRedStatus, TextView tvSplitLine, TextView tvTime, TextView tvTimeMsgSend,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.ivAngry = ivAngry;
    this.ivBackground = ivBackground;
    this.ivError = ivError;
    this.ivHaveRead = ivHaveRead;
    this.ivHead = ivHead;
    this.ivHeart = ivHeart;
    this.ivLaugh = ivLaugh;
    this.ivMsgStatus = ivMsgStatus;
    this.ivRedImage = ivRedImage;
    this.ivSurprise = ivSurprise;
    this.ivThumbsDown = ivThumbsDown;
    this.ivThumbsUp = ivThumbsUp;
    this.layoutContent = layoutContent;
    this.layoutDetails = layoutDetails;
    this.layoutMember = layoutMember;
    this.layoutSplitLine = layoutSplitLine;
    this.llMessage = llMessage;
    this.llReactionList = llReactionList;
    this.lvMember = lvMember;
    this.pgStatus = pgStatus;
    this.rlItem = rlItem;
    this.tvLave = tvLave;
    this.tvMessage = tvMessage;
    this.tvReactionCount = tvReactionCount;
    this.tvRedStatus = tvRedStatus;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTimeMsgSend = tvTimeMsgSend;
    this.vLine = vLine;
  }

  @NonNull
  public static NewchatSendMsgRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params and
    // the caller adds the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewchatSendMsgRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class that is built; the generic type avoids a cast.
    return ViewDataBinding.<NewchatSendMsgRedPacketBinding>inflateInternal(inflater, R.layout.newchat_send_msg_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatSendMsgRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved until the row is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewchatSendMsgRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot give a detached view.
    return ViewDataBinding.<NewchatSendMsgRedPacketBinding>inflateInternal(inflater, R.layout.newchat_send_msg_red_packet, null, false, component);
  }

  public static NewchatSendMsgRedPacketBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, such as a recycled row; unlike inflate, the
    // result is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NewchatSendMsgRedPacketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the superclass's ViewDataBinding result to this layout's type.
    return (NewchatSendMsgRedPacketBinding)bind(component, view, R.layout.newchat_send_msg_red_packet);
  }
}
