/*
 * Exposes the views of the newchat_receive_msg_image layout as typed, final fields: the avatar,
 * name and time labels, the image with its download button and loading indicator, the reaction
 * icons and count, and a selection checkbox, so callers need no lookups. Every static inflate and
 * bind overload ends in a ViewDataBinding helper that is given this layout's id. The shorter
 * overloads first fill in DataBindingUtil's default component. A concrete subclass supplies the
 * views through the protected constructor, and after that the fields never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.im.view.NiceImageView;
import com.zenremex.easypay.view.LimitTextView;
import com.zenremex.easypay.view.RoundRelativeLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class NewchatReceiveMsgImageBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final CircularProgressIndicator cpiLoadingIndicator;

  @NonNull
  public final ImageView downloadImage;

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
  public final ImageView ivSurprise;

  @NonNull
  public final ImageView ivThumbsDown;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final RoundRelativeLayout layoutContainsImage;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutSplitLine;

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
  public final TextView tvTimeMsgReceive;

  @NonNull
  public final TextView tvUserName;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields. The view
   * arguments are matched by position, not by name. Parameters of the same type, such as the seven
   * ImageViews, would still compile if swapped but would wire the wrong view to a field.
   */
  protected NewchatReceiveMsgImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultCheckBox cbSelectDelete, ConstraintLayout clImage,
      CircularProgressIndicator cpiLoadingIndicator, ImageView downloadImage, NiceImageView image,
      ImageView ivAngry, CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh,
      ImageView ivSurprise, ImageView ivThumbsDown, ImageView ivThumbsUp,
      RoundRelativeLayout layoutContainsImage, LinearLayout layoutImage,
      LinearLayout layoutSplitLine, LinearLayout llReactionList, LimitTextView tvName,
      TextView tvReactionCount, TextView tvSplitLine, TextView tvTime, TextView tvTimeMsgReceive,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.clImage = clImage;
    this.cpiLoadingIndicator = cpiLoadingIndicator;
    this.downloadImage = downloadImage;
    this.image = image;
    this.ivAngry = ivAngry;
    this.ivHead = ivHead;
    this.ivHeart = ivHeart;
    this.ivLaugh = ivLaugh;
    this.ivSurprise = ivSurprise;
    this.ivThumbsDown = ivThumbsDown;
    this.ivThumbsUp = ivThumbsUp;
    this.layoutContainsImage = layoutContainsImage;
    this.layoutImage = layoutImage;
    this.layoutSplitLine = layoutSplitLine;
    this.llReactionList = llReactionList;
    this.tvName = tvName;
    this.tvReactionCount = tvReactionCount;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTimeMsgReceive = tvTimeMsgReceive;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static NewchatReceiveMsgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component was last set through DataBindingUtil.setDefaultComponent, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. With attachToRoot false, root only supplies layout
    // parameters, and the returned binding's root view is not added to it.
    return ViewDataBinding.<NewchatReceiveMsgImageBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_image, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatReceiveMsgImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout_ attributes on the layout's root
    // element are not turned into layout parameters.
    return ViewDataBinding.<NewchatReceiveMsgImageBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_image, null, false, component);
  }

  @NonNull
  public static NewchatReceiveMsgImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatReceiveMsgImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from newchat_receive_msg_image. The base class uses the
    // layout id to pick the matching binding implementation.
    return (NewchatReceiveMsgImageBinding)bind(component, view, R.layout.newchat_receive_msg_image);
  }
}
