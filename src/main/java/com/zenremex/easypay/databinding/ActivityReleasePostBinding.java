package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenremex.easypay.im.view.MentionEditText;
import com.zenremex.easypay.ui.viewmodel.ReleasePostViewModel;

public abstract class ActivityReleasePostBinding extends ViewDataBinding {
  @NonNull
  public final CheckableImageView btnExpression;

  @NonNull
  public final NewchatSendEmojiFragmentBinding emojiLayout;

  @NonNull
  public final MentionEditText etContent;

  @NonNull
  public final KeyboardLayout flMagicBox;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final ScrollView layoutVideo;

  @NonNull
  public final DefaultRecyclerView lvImage;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView videoPlayBtn;

  @Bindable
  protected ReleasePostViewModel mViewModel;

  protected ActivityReleasePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableImageView btnExpression,
      NewchatSendEmojiFragmentBinding emojiLayout,
      MentionEditText etContent,
      KeyboardLayout flMagicBox,
      CircleImageView ivImage,
      ImageView ivThumb,
      LinearLayout layoutLeft,
      ScrollView layoutVideo,
      DefaultRecyclerView lvImage,
      ToolbarPublicBinding toolBar,
      TextView tvCategories,
      TextView tvLocation,
      TextView tvName,
      TextView tvType,
      ImageView videoPlayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpression = btnExpression;
    this.emojiLayout = emojiLayout;
    this.etContent = etContent;
    this.flMagicBox = flMagicBox;
    this.ivImage = ivImage;
    this.ivThumb = ivThumb;
    this.layoutLeft = layoutLeft;
    this.layoutVideo = layoutVideo;
    this.lvImage = lvImage;
    this.toolBar = toolBar;
    this.tvCategories = tvCategories;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvType = tvType;
    this.videoPlayBtn = videoPlayBtn;
  }

  public abstract void setViewModel(@Nullable ReleasePostViewModel viewModel);

  @Nullable
  public ReleasePostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReleasePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_release_post, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReleasePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleasePostBinding>inflateInternal(inflater, R.layout.activity_release_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleasePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_release_post, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReleasePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReleasePostBinding>inflateInternal(inflater, R.layout.activity_release_post, null, false, component);
  }

  public static ActivityReleasePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityReleasePostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReleasePostBinding)bind(component, view, R.layout.activity_release_post);
  }
}
