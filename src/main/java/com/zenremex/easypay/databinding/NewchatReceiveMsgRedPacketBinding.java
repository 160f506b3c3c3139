/*
 * Exposes the views of the newchat_receive_msg_red_packet layout as typed, final fields. These
 * cover the avatar and name labels; the red packet image, background, status and message views
 * with their containers; the reaction icons and count; the time and split-line labels; a plain
 * View line; and a selection checkbox. Every static inflate and bind overload ends in a
 * ViewDataBinding helper that is given this layout's id, and the shorter overloads fill in
 * DataBindingUtil's default component. A concrete subclass supplies the views in constructor
 * order, and the fields are fixed after that.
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

public abstract class NewchatReceiveMsgRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final ImageView ivAngry;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivLaugh;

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

  @NonNull
  public final RelativeLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llReactionList;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final LimitTextView tvName;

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

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Arguments are matched by position. The eight ImageView parameters, and the runs of TextViews
   * and LinearLayouts, could be swapped without a compile error but would wire the wrong views.
   * _localFieldCount sizes the base class's tracking of observable fields.
   */
  protected NewchatReceiveMsgRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultCheckBox cbSelectDelete, ImageView ivAngry, ImageView ivBackground,
      CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh, ImageView ivRedImage,
      ImageView ivSurprise, ImageView ivThumbsDown, ImageView ivThumbsUp, LinearLayout layoutContent,
      RelativeLayout layoutDetails, LinearLayout layoutSplitLine, LinearLayout llMessage,
      LinearLayout llReactionList, TextView tvMessage, LimitTextView tvName,
      TextView tvReactionCount, TextView tvRedStatus, TextView tvSplitLine, TextView tvTime,
      TextView tvTimeMsgSend, TextView tvUserName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.ivAngry = ivAngry;
    this.ivBackground = ivBackground;
    this.ivHead = ivHead;
    this.ivHeart = ivHeart;
    this.ivLaugh = ivLaugh;
    this.ivRedImage = ivRedImage;
    this.ivSurprise = ivSurprise;
    this.ivThumbsDown = ivThumbsDown;
    this.ivThumbsUp = ivThumbsUp;
    this.layoutContent = layoutContent;
    this.layoutDetails = layoutDetails;
    this.layoutSplitLine = layoutSplitLine;
    this.llMessage = llMessage;
    this.llReactionList = llReactionList;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvReactionCount = tvReactionCount;
    this.tvRedStatus = tvRedStatus;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTimeMsgSend = tvTimeMsgSend;
    this.tvUserName = tvUserName;
    this.vLine = vLine;
  }

  @NonNull
  public static NewchatReceiveMsgRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component last set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root. With attachToRoot false, root only lends layout parameters and the
    // inflated view is not added to it.
    return ViewDataBinding.<NewchatReceiveMsgRedPacketBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatReceiveMsgRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root element are not turned into
    // layout parameters.
    return ViewDataBinding.<NewchatReceiveMsgRedPacketBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_red_packet, null, false, component);
  }

  @NonNull
  public static NewchatReceiveMsgRedPacketBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgRedPacketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from newchat_receive_msg_red_packet. The layout id is what
    // picks the matching binding implementation.
    return (NewchatReceiveMsgRedPacketBinding)bind(component, view, R.layout.newchat_receive_msg_red_packet);
  }
}
