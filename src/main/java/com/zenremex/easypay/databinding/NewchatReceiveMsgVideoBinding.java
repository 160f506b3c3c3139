/*
 * Declares the view fields of R.layout.newchat_receive_msg_video and the static ways to obtain a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id. Each bind overload ends in ViewDataBinding.bind on a view that already exists. Overloads
 * without a component take it from DataBindingUtil.getDefaultComponent(), which may be null.
 * NewchatReceiveMsgVideoBindingImpl locates each view and passes it to the constructor, which only
 * stores it.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class NewchatReceiveMsgVideoBinding extends ViewDataBinding {
  /**
   * Every view field is public and final: it is set once in the constructor and read directly by
   * callers, with no setter involved.
   */
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final CircularProgressIndicator cpiLoadingIndicator;

  @NonNull
  public final ImageView downloadVideo;

  @NonNull
  public final ImageView ivAngry;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivLaugh;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final ImageView ivSurprise;

  @NonNull
  public final ImageView ivThumbsDown;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final RelativeLayout layoutContainsImage;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llReactionList;

  @NonNull
  public final LimitTextView tvName;

  @NonNull
  public final TextView tvReactionCount;

  @NonNull
  public final TextView tvSplitLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final ImageView videoImg;

  protected NewchatReceiveMsgVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultCheckBox cbSelectDelete,
      CircularProgressIndicator cpiLoadingIndicator, ImageView downloadVideo, ImageView ivAngry,
      CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh, ImageView ivPlayButton,
      ImageView ivSurprise, ImageView ivThumbsDown, ImageView ivThumbsUp,
      RelativeLayout layoutContainsImage, LinearLayout layoutSplitLine, LinearLayout llMessage,
      LinearLayout llReactionList, LimitTextView tvName, TextView tvReactionCount,
      TextView tvSplitLine, TextView tvTime, TextView tvUserName, TextView tvVideoTime,
      ImageView videoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.cpiLoadingIndicator = cpiLoadingIndicator;
    this.downloadVideo = downloadVideo;
    this.ivAngry = ivAngry;
    this.ivHead = ivHead;
    this.ivHeart = ivHeart;
    this.ivLaugh = ivLaugh;
    this.ivPlayButton = ivPlayButton;
    this.ivSurprise = ivSurprise;
    this.ivThumbsDown = ivThumbsDown;
    this.ivThumbsUp = ivThumbsUp;
    this.layoutContainsImage = layoutContainsImage;
    this.layoutSplitLine = layoutSplitLine;
    this.llMessage = llMessage;
    this.llReactionList = llReactionList;
    this.tvName = tvName;
    this.tvReactionCount = tvReactionCount;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvVideoTime = tvVideoTime;
    this.videoImg = videoImg;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the new root is
   * returned unattached; with true, it is added to root.
   */
  @NonNull
  public static NewchatReceiveMsgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form whose component, typed as Object, is passed straight through to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static NewchatReceiveMsgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatReceiveMsgVideoBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static NewchatReceiveMsgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatReceiveMsgVideoBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_video, null, false, component);
  }

  /**
   * Passes this layout's id so the library builds the matching binding for an already inflated
   * view. The result is cast to this type.
   */
  public static NewchatReceiveMsgVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, with an explicit component.
   */
  @Deprecated
  public static NewchatReceiveMsgVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewchatReceiveMsgVideoBinding)bind(component, view, R.layout.newchat_receive_msg_video);
  }
}
