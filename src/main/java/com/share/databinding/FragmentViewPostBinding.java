/*
 * Holds typed references to the 38 child views of the fragment_view_post layout, so callers reach
 * them as fields instead of looking them up again. A caller either inflates the layout through one
 * of the two inflate methods or hands an existing view tree to bind. Both paths end in bind, which
 * finds each required child by id and passes all of them to the private constructor. Because that
 * constructor is private and bind either returns a filled instance or throws, every public field
 * of a returned binding is non-null. The root ConstraintLayout is kept private and is reached
 * through getRoot.
 */
package com.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.share.utils.emoji.EmojiKeyboardView;
import com.share.views.components.BounceRecyclerView;
import com.share.views.components.RoundImageView;
import com.share.views.components.RoundLinearLayout;

public final class FragmentViewPostBinding implements ViewBinding {
  /**
   * The view bind was given, after the cast to ConstraintLayout; it stays private so callers reach
   * it only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor from the lookup bind
   * made for the matching resource id, so it points at that same view for the binding's lifetime;
   * its declared type is the type that view was cast to in bind.
   */
  @NonNull
  public final ImageView btEmotion;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EmojiKeyboardView emojiKeyboard;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flMediaContainer;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMoreOptions;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final ImageView ivPostImage;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final RoundImageView ivSharedUserProfile;

  @NonNull
  public final RoundImageView ivUserProfile;

  @NonNull
  public final RoundLinearLayout llComment;

  @NonNull
  public final LinearLayout llImageIndicators;

  @NonNull
  public final RoundLinearLayout llLike;

  @NonNull
  public final RoundLinearLayout llShare;

  @NonNull
  public final RoundLinearLayout llSharedPostContainer;

  @NonNull
  public final LinearLayout llWriteComment;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RoundLinearLayout rllPost;

  @NonNull
  public final BounceRecyclerView rvComments;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPostContent;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvSharedContent;

  @NonNull
  public final TextView tvSharedTimestamp;

  @NonNull
  public final TextView tvSharedUsername;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewLikes;

  /**
   * vDividerOne and vDividerTwo are typed as plain View, so bind accepts a view of any class under
   * their ids and checks only that they are present.
   */
  @NonNull
  public final View vDividerOne;

  @NonNull
  public final View vDividerTwo;

  @NonNull
  public final ViewPager2 vpPostImages;

  /**
   * Private, so bind is the only way to create an instance; it stores its arguments without
   * checking them, because bind has already stopped on any null.
   */
  private FragmentViewPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btEmotion,
      @NonNull ImageView btnBack, @NonNull ImageView btnSend,
      @NonNull EmojiKeyboardView emojiKeyboard, @NonNull EditText etContent,
      @NonNull FrameLayout flMediaContainer, @NonNull ImageView ivComment,
      @NonNull ImageView ivLike, @NonNull ImageView ivMoreOptions, @NonNull ImageView ivPlayButton,
      @NonNull ImageView ivPostImage, @NonNull ImageView ivShareIcon,
      @NonNull RoundImageView ivSharedUserProfile, @NonNull RoundImageView ivUserProfile,
      @NonNull RoundLinearLayout llComment, @NonNull LinearLayout llImageIndicators,
      @NonNull RoundLinearLayout llLike, @NonNull RoundLinearLayout llShare,
      @NonNull RoundLinearLayout llSharedPostContainer, @NonNull LinearLayout llWriteComment,
      @NonNull PlayerView playerView, @NonNull RoundLinearLayout rllPost,
      @NonNull BounceRecyclerView rvComments, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvPostContent, @NonNull TextView tvShareCount,
      @NonNull TextView tvSharedContent, @NonNull TextView tvSharedTimestamp,
      @NonNull TextView tvSharedUsername, @NonNull TextView tvTimestamp, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvViewLikes, @NonNull View vDividerOne,
      @NonNull View vDividerTwo, @NonNull ViewPager2 vpPostImages) {
    this.rootView = rootView;
    this.btEmotion = btEmotion;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.emojiKeyboard = emojiKeyboard;
    this.etContent = etContent;
    this.flMediaContainer = flMediaContainer;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivMoreOptions = ivMoreOptions;
    this.ivPlayButton = ivPlayButton;
    this.ivPostImage = ivPostImage;
    this.ivShareIcon = ivShareIcon;
    this.ivSharedUserProfile = ivSharedUserProfile;
    this.ivUserProfile = ivUserProfile;
    this.llComment = llComment;
    this.llImageIndicators = llImageIndicators;
    this.llLike = llLike;
    this.llShare = llShare;
    this.llSharedPostContainer = llSharedPostContainer;
    this.llWriteComment = llWriteComment;
    this.playerView = playerView;
    this.rllPost = rllPost;
    this.rvComments = rvComments;
    this.toolbar = toolbar;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvPostContent = tvPostContent;
    this.tvShareCount = tvShareCount;
    this.tvSharedContent = tvSharedContent;
    this.tvSharedTimestamp = tvSharedTimestamp;
    this.tvSharedUsername = tvSharedUsername;
    this.tvTimestamp = tvTimestamp;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvViewLikes = tvViewLikes;
    this.vDividerOne = vDividerOne;
    this.vDividerTwo = vDividerTwo;
    this.vpPostImages = vpPostImages;
  }

  /**
   * Returns the same ConstraintLayout on every call: the top of the tree that bind searched, so
   * every field's view sits somewhere inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root layout_* attributes get no container to
   * resolve against and the view is not attached anywhere; the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentViewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for that container even when nothing is
   * attached. When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentViewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; if it returned parent, bind would cast the container to ConstraintLayout and search
    // the wrong tree. Attaching is done separately below.
    View root = inflater.inflate(com.share.R.layout.fragment_view_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a ConstraintLayout holding all these ids, not only on
   * one inflated by this class, and builds the binding only if every lookup succeeds.
   */
  @NonNull
  public static FragmentViewPostBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break, and
    // the block cannot finish normally because it ends in return. Each step assigns id before its
    // lookup, so after a break id holds exactly the view that was not found.
    missingId: {
      // Lookups run in alphabetical order of field name and stop at the first miss: if both
      // btn_send and tv_title were absent, only btn_send would be reported and no later lookup
      // would run.
      id = com.share.R.id.bt_emotion;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id, which is the only case that leads to the break.
      ImageView btEmotion = ViewBindings.findChildViewById(rootView, id);
      if (btEmotion == null) {
        break missingId;
      }

      id = com.share.R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.share.R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = com.share.R.id.emoji_keyboard;
      EmojiKeyboardView emojiKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (emojiKeyboard == null) {
        break missingId;
      }

      id = com.share.R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = com.share.R.id.fl_media_container;
      FrameLayout flMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMediaContainer == null) {
        break missingId;
      }

      id = com.share.R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = com.share.R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = com.share.R.id.iv_more_options;
      ImageView ivMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      id = com.share.R.id.iv_play_button;
      ImageView ivPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = com.share.R.id.iv_post_image;
      ImageView ivPostImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPostImage == null) {
        break missingId;
      }

      id = com.share.R.id.iv_share_icon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = com.share.R.id.iv_shared_user_profile;
      // The local's declared type is the cast target of the generic lookup, so a view of another
      // class under iv_shared_user_profile throws ClassCastException here rather than the
      // missing-view exception.
      RoundImageView ivSharedUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivSharedUserProfile == null) {
        break missingId;
      }

      id = com.share.R.id.iv_user_profile;
      RoundImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = com.share.R.id.ll_comment;
      RoundLinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = com.share.R.id.ll_image_indicators;
      LinearLayout llImageIndicators = ViewBindings.findChildViewById(rootView, id);
      if (llImageIndicators == null) {
        break missingId;
      }

      id = com.share.R.id.ll_like;
      RoundLinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = com.share.R.id.ll_share;
      RoundLinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = com.share.R.id.ll_shared_post_container;
      RoundLinearLayout llSharedPostContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSharedPostContainer == null) {
        break missingId;
      }

      id = com.share.R.id.ll_write_comment;
      LinearLayout llWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (llWriteComment == null) {
        break missingId;
      }

      id = com.share.R.id.player_view;
      // Like every step, a missing player_view aborts the whole bind, so a layout variant without
      // this view cannot be used with this binding.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = com.share.R.id.rll_post;
      RoundLinearLayout rllPost = ViewBindings.findChildViewById(rootView, id);
      if (rllPost == null) {
        break missingId;
      }

      id = com.share.R.id.rv_comments;
      BounceRecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = com.share.R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.share.R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = com.share.R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = com.share.R.id.tv_post_content;
      TextView tvPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostContent == null) {
        break missingId;
      }

      id = com.share.R.id.tv_share_count;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = com.share.R.id.tv_shared_content;
      TextView tvSharedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedContent == null) {
        break missingId;
      }

      id = com.share.R.id.tv_shared_timestamp;
      TextView tvSharedTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedTimestamp == null) {
        break missingId;
      }

      id = com.share.R.id.tv_shared_username;
      TextView tvSharedUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedUsername == null) {
        break missingId;
      }

      id = com.share.R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = com.share.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.share.R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = com.share.R.id.tv_view_likes;
      TextView tvViewLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLikes == null) {
        break missingId;
      }

      id = com.share.R.id.v_divider_one;
      View vDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (vDividerOne == null) {
        break missingId;
      }

      id = com.share.R.id.v_divider_two;
      View vDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTwo == null) {
        break missingId;
      }

      id = com.share.R.id.vp_post_images;
      // Last lookup; reaching the return below means all 38 views were found.
      ViewPager2 vpPostImages = ViewBindings.findChildViewById(rootView, id);
      if (vpPostImages == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a tree with another root type
      // throws ClassCastException here even though every child was found. Arguments must follow
      // the constructor's parameter order, and the long runs of same-typed ImageView and TextView
      // parameters would let two of them be swapped without a compile error.
      return new FragmentViewPostBinding((ConstraintLayout) rootView, btEmotion, btnBack, btnSend,
          emojiKeyboard, etContent, flMediaContainer, ivComment, ivLike, ivMoreOptions,
          ivPlayButton, ivPostImage, ivShareIcon, ivSharedUserProfile, ivUserProfile, llComment,
          llImageIndicators, llLike, llShare, llSharedPostContainer, llWriteComment, playerView,
          rllPost, rvComments, toolbar, tvCommentCount, tvLikeCount, tvPostContent, tvShareCount,
          tvSharedContent, tvSharedTimestamp, tvSharedUsername, tvTimestamp, tvTitle, tvUserName,
          tvViewLikes, vDividerOne, vDividerTwo, vpPostImages);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, for example one ending in id/btn_send.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
