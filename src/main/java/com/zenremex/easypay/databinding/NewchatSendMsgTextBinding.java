/*
 * Exposes each view with an ID in the newchat_send_msg_text layout as a final field. These cover a
 * text message row: the message body in a MyEditText, quote, translation, reaction, read-state and
 * member-list views, plus row-level controls. The inflate methods build the tree from
 * R.layout.newchat_send_msg_text. The bind methods wrap a tree already inflated from it, and both
 * return an instance whose fields were set once through the protected constructor. Only view
 * references for one inflated tree live here; there are no variables or observable state.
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
import com.zenremex.easypay.view.MyEditText;

/**
 * Abstract, so instances are obtained through inflate or bind; every field is final and keeps the
 * same view for the life of the instance.
 */
public abstract class NewchatSendMsgTextBinding extends ViewDataBinding {
  /**
   * Non-null because the subclass fills it by casting the view mapped to cb_select_delete; a
   * different widget class in the layout makes that cast throw ClassCastException.
   */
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

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout layoutTranslate;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llQuote;

  @NonNull
  public final LinearLayout llReactionList;

  @NonNull
  public final LinearLayout llSendMessage;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final DefaultRecyclerView lvMember;

  @NonNull
  public final ProgressBar pgStatus;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvLave;

  /**
   * Typed as MyEditText, not TextView, so the view with ID tv_msg must be that class in the
   * layout, or the subclass's cast fails during construction.
   */
  @NonNull
  public final MyEditText tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuoteBody;

  @NonNull
  public final TextView tvReactionCount;

  @NonNull
  public final TextView tvSplitLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsgSend;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvTranslateFailed;

  @NonNull
  public final TextView tvTranslateSuccess;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available without a
   * further cast; the same holds for view1.
   */
  @NonNull
  public final View vTranslateLine;

  @NonNull
  public final View view1;

  /**
   * Assignment is purely by argument position, so callers must keep this exact order. Adjacent
   * parameters often share a type, such as tvTranslateFailed and tvTranslateSuccess, so a swap
   * compiles but wires the wrong view. _localFieldCount is handed straight to ViewDataBinding.
   */
  protected NewchatSendMsgTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultCheckBox cbSelectDelete, ImageView ivAngry, ImageView ivError,
      CircleImageView ivHaveRead, CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh,
      ImageView ivMsgStatus, ImageView ivSurprise, ImageView ivThumbsDown, ImageView ivThumbsUp,
      LinearLayout layoutMember, LinearLayout layoutSplitLine, LinearLayout layoutText,
      LinearLayout layoutTranslate, LinearLayout llMessage, LinearLayout llQuote,
      LinearLayout llReactionList, LinearLayout llSendMessage, LinearLayout llView2,
      DefaultRecyclerView lvMember, ProgressBar pgStatus, LinearLayout rlItem, TextView tvLave,
      MyEditText tvMsg, TextView tvName, TextView tvQuoteBody, TextView tvReactionCount,
      TextView tvSplitLine, TextView tvTime, TextView tvTimeMsgSend, TextView tvTranslate,
      TextView tvTranslateFailed, TextView tvTranslateSuccess, View vTranslateLine, View view1) {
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
    this.layoutMember = layoutMember;
    this.layoutSplitLine = layoutSplitLine;
    this.layoutText = layoutText;
    this.layoutTranslate = layoutTranslate;
    this.llMessage = llMessage;
    this.llQuote = llQuote;
    this.llReactionList = llReactionList;
    this.llSendMessage = llSendMessage;
    this.llView2 = llView2;
    this.lvMember = lvMember;
    this.pgStatus = pgStatus;
    this.rlItem = rlItem;
    this.tvLave = tvLave;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvQuoteBody = tvQuoteBody;
    this.tvReactionCount = tvReactionCount;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTimeMsgSend = tvTimeMsgSend;
    this.tvTranslate = tvTranslate;
    this.tvTranslateFailed = tvTranslateFailed;
    this.tvTranslateSuccess = tvTranslateSuccess;
    this.vTranslateLine = vTranslateLine;
    this.view1 = view1;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. attachToRoot true adds the tree to
   * root; false uses root only for layout parameters.
   */
  @NonNull
  public static NewchatSendMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewchatSendMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, passing this layout's resource ID to
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.<NewchatSendMsgTextBinding>inflateInternal(inflater, R.layout.newchat_send_msg_text, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, because the call below passes null and false; parent-dependent
   * layout parameters wait until the tree is added to a container.
   */
  @NonNull
  public static NewchatSendMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewchatSendMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatSendMsgTextBinding>inflateInternal(inflater, R.layout.newchat_send_msg_text, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from newchat_send_msg_text, since the lookup
   * below is keyed by that layout ID.
   */
  public static NewchatSendMsgTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewchatSendMsgTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on passing this layout's ID, which ties the result to this binding type.
    return (NewchatSendMsgTextBinding)bind(component, view, R.layout.newchat_send_msg_text);
  }
}
