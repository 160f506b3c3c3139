/*
 * Holds typed references to the views of the newchat_receive_msg_file layout and offers static
 * factories that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload hands an existing view to the library lookup for the
 * same id. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * concrete subclass finds each view and passes it to the protected constructor, which stores it in
 * a final field, so each reference is fixed once the binding exists.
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

/**
 * Declares no layout variables and no binding logic of its own. Callers reach the views through
 * these public fields instead of looking them up by id.
 */
public abstract class NewchatReceiveMsgFileBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final ImageView ivAngry;

  @NonNull
  public final ImageView ivCardHead;

  @NonNull
  public final LinearLayout ivCardHeadLayer;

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

  @NonNull
  public final LinearLayout layoutFile;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final RelativeLayout llCard;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llReactionList;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final LimitTextView tvName;

  @NonNull
  public final TextView tvReactionCount;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSplitLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsgReceive;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow the field names in alphabetical order, not layout order. A subclass must
   * pass views in exactly this order: neighbours of the same type, such as ivHeart and ivLaugh,
   * would be swapped with no compile error.
   */
  protected NewchatReceiveMsgFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultCheckBox cbSelectDelete, ImageView ivAngry, ImageView ivCardHead,
      LinearLayout ivCardHeadLayer, CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh,
      ImageView ivSurprise, ImageView ivThumbsDown, ImageView ivThumbsUp, LinearLayout layoutFile,
      LinearLayout layoutSplitLine, RelativeLayout llCard, LinearLayout llMessage,
      LinearLayout llReactionList, TextView tvFileName, LimitTextView tvName,
      TextView tvReactionCount, TextView tvSize, TextView tvSplitLine, TextView tvTime,
      TextView tvTimeMsgReceive, TextView tvUserName) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.ivAngry = ivAngry;
    this.ivCardHead = ivCardHead;
    this.ivCardHeadLayer = ivCardHeadLayer;
    this.ivHead = ivHead;
    this.ivHeart = ivHeart;
    this.ivLaugh = ivLaugh;
    this.ivSurprise = ivSurprise;
    this.ivThumbsDown = ivThumbsDown;
    this.ivThumbsUp = ivThumbsUp;
    this.layoutFile = layoutFile;
    this.layoutSplitLine = layoutSplitLine;
    this.llCard = llCard;
    this.llMessage = llMessage;
    this.llReactionList = llReactionList;
    this.tvFileName = tvFileName;
    this.tvName = tvName;
    this.tvReactionCount = tvReactionCount;
    this.tvSize = tvSize;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTimeMsgReceive = tvTimeMsgReceive;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static NewchatReceiveMsgFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters for the layout's top view, and a null root supplies none.
    return ViewDataBinding.<NewchatReceiveMsgFileBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_file, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatReceiveMsgFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back unattached, and its top-level layout
    // attributes are not resolved against a parent. The caller must add it to a container itself.
    return ViewDataBinding.<NewchatReceiveMsgFileBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_file, null, false, component);
  }

  public static NewchatReceiveMsgFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewchatReceiveMsgFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from newchat_receive_msg_file, since the lookup
    // maps that layout id to this binding type.
    return (NewchatReceiveMsgFileBinding)bind(component, view, R.layout.newchat_receive_msg_file);
  }
}
