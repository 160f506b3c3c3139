/*
 * Holds typed references to the views of the newchat_receive_msg_goods layout and the static
 * factories that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload passes an existing view to the library lookup for that
 * id. Overloads without a component substitute DataBindingUtil.getDefaultComponent(). The concrete
 * subclass locates each view and hands it to the protected constructor, which fixes it in a final
 * field for the binding's lifetime.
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
import com.zenremex.easypay.im.view.NiceImageView;
import com.zenremex.easypay.view.LimitTextView;

/**
 * No variables or bound expressions are declared; code that uses the binding sets view content
 * through these fields.
 */
public abstract class NewchatReceiveMsgGoodsBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final NiceImageView image;

  @NonNull
  public final ImageView ivAngry;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivLaugh;

  /**
   * A second CircleImageView next to ivHead; the two are told apart only by their position in the
   * constructor.
   */
  @NonNull
  public final CircleImageView ivShopHead;

  @NonNull
  public final ImageView ivSurprise;

  @NonNull
  public final ImageView ivThumbsDown;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final LinearLayout layoutGood;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llReactionList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LimitTextView tvName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSplitLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsgReceive;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters run in alphabetical field order, not layout order. Passing ivHead and ivShopHead in
   * the wrong places compiles, because both are CircleImageView, but binds the wrong views.
   */
  protected NewchatReceiveMsgGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultCheckBox cbSelectDelete, NiceImageView image, ImageView ivAngry,
      CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh, CircleImageView ivShopHead,
      ImageView ivSurprise, ImageView ivThumbsDown, ImageView ivThumbsUp, LinearLayout layoutGood,
      LinearLayout layoutSplitLine, LinearLayout llMessage, LinearLayout llReactionList,
      TextView tvContent, LimitTextView tvName, TextView tvShopName, TextView tvSplitLine,
      TextView tvTime, TextView tvTimeMsgReceive, TextView tvUserName) {
    // The subclass passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.image = image;
    this.ivAngry = ivAngry;
    this.ivHead = ivHead;
    this.ivHeart = ivHeart;
    this.ivLaugh = ivLaugh;
    this.ivShopHead = ivShopHead;
    this.ivSurprise = ivSurprise;
    this.ivThumbsDown = ivThumbsDown;
    this.ivThumbsUp = ivThumbsUp;
    this.layoutGood = layoutGood;
    this.layoutSplitLine = layoutSplitLine;
    this.llMessage = llMessage;
    this.llReactionList = llReactionList;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvShopName = tvShopName;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTimeMsgReceive = tvTimeMsgReceive;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static NewchatReceiveMsgGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns null unless DataBindingUtil.setDefaultComponent has been
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the top view; with true,
    // the view is also added to root.
    return ViewDataBinding.<NewchatReceiveMsgGoodsBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_goods, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatReceiveMsgGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with unresolved top-level layout attributes,
    // which the caller must add to a container.
    return ViewDataBinding.<NewchatReceiveMsgGoodsBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_goods, null, false, component);
  }

  public static NewchatReceiveMsgGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewchatReceiveMsgGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from newchat_receive_msg_goods, the layout id the lookup
    // maps to this type.
    return (NewchatReceiveMsgGoodsBinding)bind(component, view, R.layout.newchat_receive_msg_goods);
  }
}
