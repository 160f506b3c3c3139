/*
 * Binds the fragment_post_wall layout to one object holding its ConstraintLayout root and thirteen
 * child views, several of them project classes such as ImageCarousel and BounceNestedScrollView.
 * The inflate overloads produce the view tree and pass its top view to bind. bind resolves each id
 * in turn and builds the object only if none is missing. Otherwise it throws with the resource
 * name of the first absent id.
 */
package com.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.share.R;
import com.share.views.components.BounceNestedScrollView;
import com.share.views.components.ImageCarousel;
import com.share.views.components.RoundImageView;
import com.share.views.components.RoundLinearLayout;

/**
 * The private constructor leaves bind as the only way to get an instance.
 */
@SuppressWarnings("all")
public final class FragmentPostWallBinding implements ViewBinding {
  /**
   * The root and the toolbar field below are both ConstraintLayout but are separate views; the
   * root is the object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Project view classes are looked up the same way as framework ones; only the cast on assignment
   * depends on their type.
   */
  @NonNull
  public final ImageCarousel imageCarousel;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final ImageView ivMoreOptions;

  @NonNull
  public final RoundLinearLayout llParent;

  @NonNull
  public final RoundLinearLayout llVideo;

  @NonNull
  public final BounceNestedScrollView nsvPosts;

  @NonNull
  public final LinearProgressIndicator progressLoadingMore;

  @NonNull
  public final RoundLinearLayout rllCreatePost;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are taken in field order, matching the call at the end of bind.
   */
  private FragmentPostWallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageCarousel imageCarousel, @NonNull ImageView ivAdd,
      @NonNull RoundImageView ivImage, @NonNull ImageView ivMoreOptions,
      @NonNull RoundLinearLayout llParent, @NonNull RoundLinearLayout llVideo,
      @NonNull BounceNestedScrollView nsvPosts, @NonNull LinearProgressIndicator progressLoadingMore,
      @NonNull RoundLinearLayout rllCreatePost, @NonNull RecyclerView rvPosts,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageCarousel = imageCarousel;
    this.ivAdd = ivAdd;
    this.ivImage = ivImage;
    this.ivMoreOptions = ivMoreOptions;
    this.llParent = llParent;
    this.llVideo = llVideo;
    this.nsvPosts = nsvPosts;
    this.progressLoadingMore = progressLoadingMore;
    this.rllCreatePost = rllCreatePost;
    this.rvPosts = rvPosts;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostWallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, not the parent, which bind needs for
    // its lookups and cast.
    View root = inflater.inflate(R.layout.fragment_post_wall, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id leaves the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPostWallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so a break carries the id of the view that was not
    // found.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.image_carousel;
      ImageCarousel imageCarousel = ViewBindings.findChildViewById(rootView, id);
      if (imageCarousel == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The assignment casts to RoundImageView; a plain ImageView under iv_image throws
      // ClassCastException here, not the missing-view error.
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_more_options;
      ImageView ivMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      RoundLinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_video;
      RoundLinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.nsv_posts;
      BounceNestedScrollView nsvPosts = ViewBindings.findChildViewById(rootView, id);
      if (nsvPosts == null) {
        break missingId;
      }

      id = R.id.progress_loading_more;
      LinearProgressIndicator progressLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingMore == null) {
        break missingId;
      }

      id = R.id.rll_create_post;
      RoundLinearLayout rllCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (rllCreatePost == null) {
        break missingId;
      }

      id = R.id.rv_posts;
      RecyclerView rvPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvPosts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new FragmentPostWallBinding((ConstraintLayout) rootView, btnBack, imageCarousel, ivAdd,
          ivImage, ivMoreOptions, llParent, llVideo, nsvPosts, progressLoadingMore, rllCreatePost,
          rvPosts, toolbar, tvTitle);
    }
    // Example: if rv_posts is absent but the ten views before it exist, id holds R.id.rv_posts and
    // its resolved name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
