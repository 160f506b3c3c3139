/*
 * Holds typed references to 27 views of the newchat_send_msg_address layout and provides the
 * static inflate and bind methods that produce a binding for it. The inflate overloads build a new
 * tree from R.layout.newchat_send_msg_address through ViewDataBinding.inflateInternal, and bind
 * wraps a tree that is already inflated. Overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(). Every path ends in the concrete
 * subclass constructor, which must pass the views in this class's parameter order so that each
 * final field receives the right view.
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

public abstract class NewchatSendMsgAddressBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final ImageView ivAngry;

  @NonNull
  public final ImageView ivError;

  /**
   * ivHaveRead and ivHead are typed CircleImageView, while the other image fields are plain
   * ImageView.
   */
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
  public final LinearLayout layoutMember;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llReactionList;

  /**
   * lvMember holds only the view; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final DefaultRecyclerView lvMember;

  @NonNull
  public final ProgressBar pgStatus;

  /**
   * rlItem is typed LinearLayout, so LinearLayout calls apply to it directly.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvLave;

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

  protected NewchatSendMsgAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultCheckBox cbSelectDelete, ImageView ivAngry, ImageView ivError,
      CircleImageView ivHaveRead, CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh,
      ImageView ivMsgStatus, ImageView ivPreview, ImageView ivSurprise, ImageView ivThumbsDown,
      ImageView ivThumbsUp, LinearLayout layoutAddress, LinearLayout layoutMember,
      LinearLayout layoutSplitLine, LinearLayout llMessage, LinearLayout llReactionList,
      DefaultRecyclerView lvMember, ProgressBar pgStatus, LinearLayout rlItem, TextView tvLave,
      TextView tvReactionCount, TextView tvSplitLine, TextView tvSubTitle, TextView tvTime,
      TextView tvTimeMsgSend, TextView tvTitle) {
    // Parameters are in alphabetical order of field name. Since up to twelve of them accept the
    // same ImageView type and seven are TextView, passing two views in swapped positions still
    // compiles but silently fills the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.ivAngry = ivAngry;
    this.ivError = ivError;
    this.ivHaveRead = ivHaveRead;
    this.ivHead = ivHead;
    this.ivHeart = ivHeart;
    this.ivLaugh = ivLaugh;
    this.ivMsgStatus = ivMsgStatus;
    this.ivPreview = ivPreview;
    this.ivSurprise = ivSurprise;
    this.ivThumbsDown = ivThumbsDown;
    this.ivThumbsUp = ivThumbsUp;
    this.layoutAddress = layoutAddress;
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
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTimeMsgSend = tvTimeMsgSend;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NewchatSendMsgAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters for its top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewchatSendMsgAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to inflateInternal unchanged; the non-deprecated overloads
    // always pass the default component here.
    return ViewDataBinding.<NewchatSendMsgAddressBinding>inflateInternal(inflater, R.layout.newchat_send_msg_address, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatSendMsgAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewchatSendMsgAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the top view's layout_* attributes are not resolved against any
    // container.
    return ViewDataBinding.<NewchatSendMsgAddressBinding>inflateInternal(inflater, R.layout.newchat_send_msg_address, null, false, component);
  }

  public static NewchatSendMsgAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewchatSendMsgAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding to create for the view, and the result is
    // cast to this type.
    return (NewchatSendMsgAddressBinding)bind(component, view, R.layout.newchat_send_msg_address);
  }
}
