/*
 * Declares the view fields of R.layout.newchat_receive_post_share and the static ways to obtain a
 * binding for it. The inflate overloads call ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads call ViewDataBinding.bind on a view that already exists. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 * NewchatReceivePostShareBindingImpl finds each view in the tree and passes it to the constructor,
 * which only assigns fields.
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
import com.zenremex.easypay.view.RoundRelativeLayout;

public abstract class NewchatReceivePostShareBinding extends ViewDataBinding {
  /**
   * All view fields are public, final and assigned once in the constructor; callers read them
   * directly.
   */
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

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivSurprise;

  @NonNull
  public final ImageView ivThumbsDown;

  @NonNull
  public final ImageView ivThumbsUp;

  /**
   * Shares its type with ivHead, so a swap of the two in a constructor call compiles yet ties each
   * field to the other view.
   */
  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final RoundRelativeLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutPostShare;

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
  public final TextView tvReactionCount;

  @NonNull
  public final TextView tvSplitLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsgReceive;

  @NonNull
  public final TextView tvUserName;

  /**
   * Like tvUserName it is a plain TextView, so argument order alone decides which view each field
   * holds.
   */
  @NonNull
  public final TextView tvUserSentName;

  protected NewchatReceivePostShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultCheckBox cbSelectDelete, NiceImageView image, ImageView ivAngry,
      CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh, ImageView ivPlayBtn,
      ImageView ivSurprise, ImageView ivThumbsDown, ImageView ivThumbsUp,
      CircleImageView ivUserHead, RoundRelativeLayout layoutDetails, LinearLayout layoutPostShare,
      LinearLayout layoutSplitLine, LinearLayout llMessage, LinearLayout llReactionList,
      TextView tvContent, LimitTextView tvName, TextView tvReactionCount, TextView tvSplitLine,
      TextView tvTime, TextView tvTimeMsgReceive, TextView tvUserName, TextView tvUserSentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.image = image;
    this.ivAngry = ivAngry;
    this.ivHead = ivHead;
    this.ivHeart = ivHeart;
    this.ivLaugh = ivLaugh;
    this.ivPlayBtn = ivPlayBtn;
    this.ivSurprise = ivSurprise;
    this.ivThumbsDown = ivThumbsDown;
    this.ivThumbsUp = ivThumbsUp;
    this.ivUserHead = ivUserHead;
    this.layoutDetails = layoutDetails;
    this.layoutPostShare = layoutPostShare;
    this.layoutSplitLine = layoutSplitLine;
    this.llMessage = llMessage;
    this.llReactionList = llReactionList;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReactionCount = tvReactionCount;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTimeMsgReceive = tvTimeMsgReceive;
    this.tvUserName = tvUserName;
    this.tvUserSentName = tvUserSentName;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static NewchatReceivePostShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that passes an Object component through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static NewchatReceivePostShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatReceivePostShareBinding>inflateInternal(inflater, R.layout.newchat_receive_post_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's declared layout parameters are not applied until it is
   * placed in a container.
   */
  @NonNull
  public static NewchatReceivePostShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceivePostShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatReceivePostShareBinding>inflateInternal(inflater, R.layout.newchat_receive_post_share, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from this layout by passing its layout id, then
   * casts the result.
   */
  public static NewchatReceivePostShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, with an explicit component.
   */
  @Deprecated
  public static NewchatReceivePostShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewchatReceivePostShareBinding)bind(component, view, R.layout.newchat_receive_post_share);
  }
}
