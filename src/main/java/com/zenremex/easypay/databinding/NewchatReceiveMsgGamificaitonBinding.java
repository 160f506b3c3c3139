/*
 * Holds typed references to the ten views of the newchat_receive_msg_gamificaiton layout, with
 * static factories to create or look up the binding. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with that layout id; the bind overloads pass an existing view to
 * the library lookup for the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies each view once, through
 * the protected constructor, into a final field.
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

public abstract class NewchatReceiveMsgGamificaitonBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final LimitTextView tvName;

  @NonNull
  public final TextView tvSplitLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsgSend;

  @NonNull
  public final TextView tvUserName;

  /**
   * Views arrive sorted by field name. A subclass that swaps two of the same type, such as
   * tvSplitLine and tvTime, compiles but binds the wrong widgets.
   */
  protected NewchatReceiveMsgGamificaitonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultCheckBox cbSelectDelete, CircleImageView ivHead,
      ImageView ivImage, LinearLayout layoutImage, LinearLayout layoutSplitLine,
      LimitTextView tvName, TextView tvSplitLine, TextView tvTime, TextView tvTimeMsgSend,
      TextView tvUserName) {
    // The subclass passes 0 here, meaning no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.layoutImage = layoutImage;
    this.layoutSplitLine = layoutSplitLine;
    this.tvName = tvName;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTimeMsgSend = tvTimeMsgSend;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static NewchatReceiveMsgGamificaitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgGamificaitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the top view; the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<NewchatReceiveMsgGamificaitonBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_gamificaiton, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatReceiveMsgGamificaitonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgGamificaitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return a detached view whose top-level layout attributes are not
    // resolved; the caller must add it to a parent.
    return ViewDataBinding.<NewchatReceiveMsgGamificaitonBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_gamificaiton, null, false, component);
  }

  public static NewchatReceiveMsgGamificaitonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewchatReceiveMsgGamificaitonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from newchat_receive_msg_gamificaiton; the cast depends on
    // the lookup mapping that layout id to this type.
    return (NewchatReceiveMsgGamificaitonBinding)bind(component, view, R.layout.newchat_receive_msg_gamificaiton);
  }
}
