/*
 * Holds typed references to eight views of the newchat_recv_msg_recall layout and provides the
 * static inflate and bind entry points that produce a binding for it. The inflate overloads build
 * a new view tree from R.layout.newchat_recv_msg_recall through ViewDataBinding.inflateInternal,
 * while bind wraps a view tree that already exists. Both routes end in the concrete subclass
 * constructor, which fills the final fields below. Overloads without a component argument forward
 * to the deprecated ones that take one, passing DataBindingUtil.getDefaultComponent().
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.CircleImageView;

public abstract class NewchatRecvMsgRecallBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes, so callers can read
   * these views directly without calling findViewById.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final TextView tvSplitLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserName;

  protected NewchatRecvMsgRecallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, LinearLayout layoutSplitLine, LinearLayout llMessage,
      LinearLayout llNotify, TextView tvSplitLine, TextView tvTime, TextView tvTips,
      TextView tvUserName) {
    // _localFieldCount is passed straight to the base class; the concrete subclass passes 0
    // because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.layoutSplitLine = layoutSplitLine;
    this.llMessage = llMessage;
    this.llNotify = llNotify;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static NewchatRecvMsgRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies the
    // layout parameters for the tree's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewchatRecvMsgRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatRecvMsgRecallBinding>inflateInternal(inflater, R.layout.newchat_recv_msg_recall, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatRecvMsgRecallBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the layout's top-level layout_* attributes are not resolved
    // against a container, and the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewchatRecvMsgRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatRecvMsgRecallBinding>inflateInternal(inflater, R.layout.newchat_recv_msg_recall, null, false, component);
  }

  public static NewchatRecvMsgRecallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewchatRecvMsgRecallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding to build for the given view, and the
    // result is cast to this type.
    return (NewchatRecvMsgRecallBinding)bind(component, view, R.layout.newchat_recv_msg_recall);
  }
}
