/*
 * Declares typed view handles for the friend-circle details screen, together with the static entry
 * points that inflate or bind its layout. Each view is a public final field filled once by the
 * constructor, and the toolbar and emoji panel are held as nested bindings rather than plain
 * views. The view model lives in the @Bindable field mViewModel. Reading it works here, but the
 * setter is abstract, so writing it depends on the concrete subclass. Callers get an instance
 * through inflate or bind, which look up the binding by the activity_friend_circle_details layout
 * id.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.view.CheckableImageView;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.im.view.KeyboardLayout;
import com.zenremex.easypay.ui.viewmodel.FriendCircleDetailsViewModel;

public abstract class ActivityFriendCircleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CheckableImageView btEmotion;

  @NonNull
  public final CheckableImageView btnSend;

  /**
   * Binding of the included emoji panel layout, not a plain view; the panel's own views are
   * reached through this object.
   */
  @NonNull
  public final NewchatSendEmojiFragmentBinding emojiLayout;

  @NonNull
  public final EditText etContent;

  /**
   * KeyboardLayout that holds the emoji panel include.
   */
  @NonNull
  public final KeyboardLayout flMagicBox;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFineShare;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout layoutAwesome;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutReply;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final DefaultRecyclerView lvComment;

  @NonNull
  public final DefaultRecyclerView lvImage;

  @NonNull
  public final ScrollView scView;

  /**
   * Binding of the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAwesome;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWatchLove;

  @NonNull
  public final View vLine;

  @NonNull
  public final ImageView videoPlayBtn;

  @Bindable
  protected FriendCircleDetailsViewModel mViewModel;

  /**
   * Arguments are taken by position and copied into the final fields, so a subclass must pass them
   * in exactly this order. _localFieldCount tells the base class how many observable slots to keep
   * for this binding.
   */
  protected ActivityFriendCircleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckableImageView btEmotion, CheckableImageView btnSend,
      NewchatSendEmojiFragmentBinding emojiLayout, EditText etContent, KeyboardLayout flMagicBox,
      ImageView ivComment, ImageView ivFineShare, CircleImageView ivImage, ImageView ivPraise,
      ImageView ivThumb, ImageView ivType, LinearLayout layoutAwesome, LinearLayout layoutBottom,
      LinearLayout layoutComment, LinearLayout layoutItem, LinearLayout layoutReply,
      LinearLayout layoutShare, LinearLayout layoutTop, RelativeLayout layoutVideo,
      DefaultRecyclerView lvComment, DefaultRecyclerView lvImage, ScrollView scView,
      ToolbarPublicBinding toolBar, TextView tvAwesome, TextView tvComment, TextView tvContent,
      TextView tvForward, TextView tvLocation, TextView tvName, TextView tvReplyName,
      TextView tvShareContent, TextView tvTime, TextView tvWatchLove, View vLine,
      ImageView videoPlayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEmotion = btEmotion;
    this.btnSend = btnSend;
    this.emojiLayout = emojiLayout;
    this.etContent = etContent;
    this.flMagicBox = flMagicBox;
    this.ivComment = ivComment;
    this.ivFineShare = ivFineShare;
    this.ivImage = ivImage;
    this.ivPraise = ivPraise;
    this.ivThumb = ivThumb;
    this.ivType = ivType;
    this.layoutAwesome = layoutAwesome;
    this.layoutBottom = layoutBottom;
    this.layoutComment = layoutComment;
    this.layoutItem = layoutItem;
    this.layoutReply = layoutReply;
    this.layoutShare = layoutShare;
    this.layoutTop = layoutTop;
    this.layoutVideo = layoutVideo;
    this.lvComment = lvComment;
    this.lvImage = lvImage;
    this.scView = scView;
    this.toolBar = toolBar;
    this.tvAwesome = tvAwesome;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvForward = tvForward;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvReplyName = tvReplyName;
    this.tvShareContent = tvShareContent;
    this.tvTime = tvTime;
    this.tvWatchLove = tvWatchLove;
    this.vLine = vLine;
    this.videoPlayBtn = videoPlayBtn;
  }

  /**
   * Implemented by the concrete binding, which registers the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable FriendCircleDetailsViewModel viewModel);

  /**
   * Returns null until setViewModel has stored a model.
   */
  @Nullable
  public FriendCircleDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFriendCircleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendCircleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated detached, and the caller
    // adds getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityFriendCircleDetailsBinding>inflateInternal(inflater, R.layout.activity_friend_circle_details, null, false, component);
  }

  @NonNull
  public static ActivityFriendCircleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root supplies layout parameters, and attachToRoot
    // decides whether the new view is added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendCircleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_friend_circle_details through the base class, which returns the binding
    // type registered for that layout id.
    return ViewDataBinding.<ActivityFriendCircleDetailsBinding>inflateInternal(inflater, R.layout.activity_friend_circle_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendCircleDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendCircleDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view by the activity_friend_circle_details layout id and casts the
    // result to this type.
    return (ActivityFriendCircleDetailsBinding)bind(component, view, R.layout.activity_friend_circle_details);
  }
}
