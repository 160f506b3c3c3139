/*
 * Wraps the fragment_create_post layout in one object whose public final fields hold its
 * twenty-three child views, plus the LinearLayout root returned by getRoot. Both inflate overloads
 * inflate the layout and hand its top view to bind. bind looks up every id in a fixed order and
 * calls the private constructor only when all of them are found. An absent id makes bind throw,
 * naming that id, so a caller never receives a partly filled binding.
 */
package com.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.R;
import com.share.utils.emoji.EmojiKeyboardView;

/**
 * Instances come only from bind, because the constructor is private; each one refers to the views
 * of a single inflated tree.
 */
@SuppressWarnings("all")
public final class FragmentCreatePostBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout, not a copy of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every public field below are set once from a lookup that bind has null-checked, so
   * callers can use them without a null test.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView btnExpression;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView btnPicture;

  @NonNull
  public final TextView btnPost;

  @NonNull
  public final ImageView btnTake;

  @NonNull
  public final EmojiKeyboardView emojiKeyboard;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutUploadProgress;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadPercentage;

  @NonNull
  public final TextView tvUploadProgress;

  @NonNull
  public final ImageView videoPlayBtn;

  /**
   * Parameters follow the field order, and bind passes views in that same order; a swapped pair of
   * same-typed arguments would still compile, so the order must match.
   */
  private FragmentCreatePostBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageView btnExpression, @NonNull ImageView btnLocation,
      @NonNull ImageView btnPicture, @NonNull TextView btnPost, @NonNull ImageView btnTake,
      @NonNull EmojiKeyboardView emojiKeyboard, @NonNull EditText etContent,
      @NonNull ImageView ivImage, @NonNull ImageView ivThumb, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutUploadProgress, @NonNull FrameLayout layoutVideo,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvImage, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView tvUploadPercentage, @NonNull TextView tvUploadProgress,
      @NonNull ImageView videoPlayBtn) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnExpression = btnExpression;
    this.btnLocation = btnLocation;
    this.btnPicture = btnPicture;
    this.btnPost = btnPost;
    this.btnTake = btnTake;
    this.emojiKeyboard = emojiKeyboard;
    this.etContent = etContent;
    this.ivImage = ivImage;
    this.ivThumb = ivThumb;
    this.layoutLeft = layoutLeft;
    this.layoutUploadProgress = layoutUploadProgress;
    this.layoutVideo = layoutVideo;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.rvImage = rvImage;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvUploadPercentage = tvUploadPercentage;
    this.tvUploadProgress = tvUploadProgress;
    this.videoPlayBtn = videoPlayBtn;
  }

  /**
   * Returns the inflated top view, so a caller can add it to a container or return it as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so nothing is attached and the root gets no layout params built from
   * a parent.
   */
  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own top view rather than the
    // parent, which bind needs; the parent, if given, still supplies layout params for the root's
    // layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_create_post, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so if bind throws, the incomplete view stays inside
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree contains every id looked up below.
   */
  @NonNull
  public static FragmentCreatePostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break jumps past the return straight to the throw, so reaching the end of the block always
    // means the method has already returned a full binding.
    missingId: {
      // Order decides the error: if both btn_back and tv_name are absent, only btn_back is
      // reported, and tv_name shows up on the next run.
      id = R.id.btn_back;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of taking the missing-id path.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_expression;
      ImageView btnExpression = ViewBindings.findChildViewById(rootView, id);
      if (btnExpression == null) {
        break missingId;
      }

      id = R.id.btn_location;
      ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_picture;
      ImageView btnPicture = ViewBindings.findChildViewById(rootView, id);
      if (btnPicture == null) {
        break missingId;
      }

      id = R.id.btn_post;
      TextView btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.btn_take;
      ImageView btnTake = ViewBindings.findChildViewById(rootView, id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.emoji_keyboard;
      EmojiKeyboardView emojiKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (emojiKeyboard == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_upload_progress;
      LinearLayout layoutUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadProgress == null) {
        break missingId;
      }

      id = R.id.layout_video;
      FrameLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_percentage;
      TextView tvUploadPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPercentage == null) {
        break missingId;
      }

      id = R.id.tv_upload_progress;
      TextView tvUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadProgress == null) {
        break missingId;
      }

      id = R.id.video_play_btn;
      // This is the last lookup, so once it passes, all twenty-three child arguments are non-null.
      ImageView videoPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayBtn == null) {
        break missingId;
      }

      // The root's class is checked only here, after every child lookup; a root that is not a
      // LinearLayout throws ClassCastException even though all children were found.
      return new FragmentCreatePostBinding((LinearLayout) rootView, btnBack, btnExpression,
          btnLocation, btnPicture, btnPost, btnTake, emojiKeyboard, etContent, ivImage, ivThumb,
          layoutLeft, layoutUploadProgress, layoutVideo, playerView, progressBar, rvImage, toolbar,
          tvLocation, tvName, tvTitle, tvUploadPercentage, tvUploadProgress, videoPlayBtn);
    }
    // Reached only through a break; getResourceName turns the int id into a name of the form
    // package:id/entry, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout that has the seven views up to emoji_keyboard but lacks et_content breaks
    // at that check, and the message ends with id/et_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
