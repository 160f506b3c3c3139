/*
 * Gives typed access to the views of the newchat_send_msg_quote layout for a chat row that shows a
 * sent message with a quoted body. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds a concrete binding; the subclass in this package then fills every
 * final view field once, through the protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No variables or observable fields are declared, so
 * callers work with the views directly.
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
 * Abstract base for the quote-row binding; NewchatSendMsgQuoteBindingImpl extends it and gives
 * each field below its view.
 */
public abstract class NewchatSendMsgQuoteBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final CircleImageView ivHaveRead;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivMsgStatus;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout layoutTranslate;

  @NonNull
  public final DefaultRecyclerView lvMember;

  @NonNull
  public final ProgressBar pgStatus;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvLave;

  @NonNull
  public final MyEditText tvMsg;

  @NonNull
  public final TextView tvQuoteBody;

  @NonNull
  public final TextView tvSplitLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvTranslateFailed;

  @NonNull
  public final TextView tvTranslateSuccess;

  /**
   * Arguments follow field order, not the order of views in the layout, so a subclass must pass
   * each view in the matching position; _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected NewchatSendMsgQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultCheckBox cbSelectDelete, ImageView ivError, CircleImageView ivHaveRead,
      CircleImageView ivHead, ImageView ivMsgStatus, LinearLayout layoutMember,
      LinearLayout layoutSplitLine, LinearLayout layoutText, LinearLayout layoutTranslate,
      DefaultRecyclerView lvMember, ProgressBar pgStatus, LinearLayout rlItem, TextView tvLave,
      MyEditText tvMsg, TextView tvQuoteBody, TextView tvSplitLine, TextView tvTime,
      TextView tvTranslate, TextView tvTranslateFailed, TextView tvTranslateSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.ivError = ivError;
    this.ivHaveRead = ivHaveRead;
    this.ivHead = ivHead;
    this.ivMsgStatus = ivMsgStatus;
    this.layoutMember = layoutMember;
    this.layoutSplitLine = layoutSplitLine;
    this.layoutText = layoutText;
    this.layoutTranslate = layoutTranslate;
    this.lvMember = lvMember;
    this.pgStatus = pgStatus;
    this.rlItem = rlItem;
    this.tvLave = tvLave;
    this.tvMsg = tvMsg;
    this.tvQuoteBody = tvQuoteBody;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTranslate = tvTranslate;
    this.tvTranslateFailed = tvTranslateFailed;
    this.tvTranslateSuccess = tvTranslateSuccess;
  }

  /**
   * Uses the process-wide default component and calls the four-argument overload. With
   * attachToRoot false, root only supplies layout params and the row is left for the caller to
   * add, as a list adapter needs.
   */
  @NonNull
  public static NewchatSendMsgQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewchatSendMsgQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class is built; the result keeps the generic type, so no
    // cast is needed here.
    return ViewDataBinding.<NewchatSendMsgQuoteBinding>inflateInternal(inflater, R.layout.newchat_send_msg_quote, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the layout's root params are not resolved against a container until the
   * view is later added to one.
   */
  @NonNull
  public static NewchatSendMsgQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewchatSendMsgQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot give a detached view.
    return ViewDataBinding.<NewchatSendMsgQuoteBinding>inflateInternal(inflater, R.layout.newchat_send_msg_quote, null, false, component);
  }

  public static NewchatSendMsgQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NewchatSendMsgQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a plain ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (NewchatSendMsgQuoteBinding)bind(component, view, R.layout.newchat_send_msg_quote);
  }
}
