/*
 * Gives typed access to the views of the newchat_send_msg_recall layout, a chat row with a time
 * line and a tips text. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which returns a concrete binding; NewchatSendMsgRecallBindingImpl fills the six
 * final view fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract base; it declares no variables, so there is nothing to set before the views are used.
 */
public abstract class NewchatSendMsgRecallBinding extends ViewDataBinding {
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

  /**
   * Parameters follow field order; llNotify is the layout root in the concrete subclass.
   */
  protected NewchatSendMsgRecallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSplitLine, LinearLayout llMessage, LinearLayout llNotify,
      TextView tvSplitLine, TextView tvTime, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSplitLine = layoutSplitLine;
    this.llMessage = llMessage;
    this.llNotify = llNotify;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @NonNull
  public static NewchatSendMsgRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewchatSendMsgRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatSendMsgRecallBinding>inflateInternal(inflater, R.layout.newchat_send_msg_recall, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatSendMsgRecallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved until the view joins a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewchatSendMsgRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatSendMsgRecallBinding>inflateInternal(inflater, R.layout.newchat_send_msg_recall, null, false, component);
  }

  public static NewchatSendMsgRecallBinding bind(@NonNull View view) {
    // Binds a view already inflated from newchat_send_msg_recall; unlike inflate, the result is
    // not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NewchatSendMsgRecallBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the superclass to this layout's type.
    return (NewchatSendMsgRecallBinding)bind(component, view, R.layout.newchat_send_msg_recall);
  }
}
