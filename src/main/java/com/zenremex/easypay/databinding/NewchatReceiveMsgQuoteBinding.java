/*
 * Exposes the views of the newchat_receive_msg_quote layout as typed, final fields: the avatar,
 * name label, quoted text, a MyEditText for the message body, time and split-line labels, the
 * translate container with its three labels, and a selection checkbox. Every static inflate and
 * bind overload ends in a ViewDataBinding helper that is given this layout's id. The shorter
 * overloads fill in DataBindingUtil's default component. The concrete subclass passes each view
 * through the protected constructor, which sets the fields once.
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
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.view.LimitTextView;
import com.zenremex.easypay.view.MyEditText;

public abstract class NewchatReceiveMsgQuoteBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout layoutTranslate;

  @NonNull
  public final MyEditText tvMsg;

  @NonNull
  public final LimitTextView tvName;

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
   * Views are matched by position. The six consecutive TextView parameters, or the three
   * LinearLayouts, could be swapped without a compile error but would wire views to the wrong
   * fields. _localFieldCount sizes the base class's observable tracking.
   */
  protected NewchatReceiveMsgQuoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultCheckBox cbSelectDelete, CircleImageView ivHead,
      LinearLayout layoutSplitLine, LinearLayout layoutText, LinearLayout layoutTranslate,
      MyEditText tvMsg, LimitTextView tvName, TextView tvQuoteBody, TextView tvSplitLine,
      TextView tvTime, TextView tvTranslate, TextView tvTranslateFailed,
      TextView tvTranslateSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.ivHead = ivHead;
    this.layoutSplitLine = layoutSplitLine;
    this.layoutText = layoutText;
    this.layoutTranslate = layoutTranslate;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvQuoteBody = tvQuoteBody;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTranslate = tvTranslate;
    this.tvTranslateFailed = tvTranslateFailed;
    this.tvTranslateSuccess = tvTranslateSuccess;
  }

  @NonNull
  public static NewchatReceiveMsgQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component last set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root. With attachToRoot false, root only lends layout parameters and the view
    // is not added to it.
    return ViewDataBinding.<NewchatReceiveMsgQuoteBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_quote, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatReceiveMsgQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout_ attributes on the layout's root element are not turned into
    // layout parameters.
    return ViewDataBinding.<NewchatReceiveMsgQuoteBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_quote, null, false, component);
  }

  @NonNull
  public static NewchatReceiveMsgQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from newchat_receive_msg_quote. The layout id picks the
    // matching binding implementation.
    return (NewchatReceiveMsgQuoteBinding)bind(component, view, R.layout.newchat_receive_msg_quote);
  }
}
