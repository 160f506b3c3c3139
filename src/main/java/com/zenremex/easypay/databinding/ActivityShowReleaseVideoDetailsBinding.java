package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.ShowReleaseVideoDetailsViewModel;

public abstract class ActivityShowReleaseVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final ImageView videoPlayBtn;

  @Bindable
  protected ShowReleaseVideoDetailsViewModel mViewModel;

  protected ActivityShowReleaseVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb,
      LinearLayout layoutContent,
      ToolbarPublicBinding toolBar,
      ImageView videoPlayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.layoutContent = layoutContent;
    this.toolBar = toolBar;
    this.videoPlayBtn = videoPlayBtn;
  }

  public abstract void setViewModel(@Nullable ShowReleaseVideoDetailsViewModel viewModel);

  @Nullable
  public ShowReleaseVideoDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShowReleaseVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_show_release_video_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShowReleaseVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowReleaseVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_show_release_video_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowReleaseVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_show_release_video_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShowReleaseVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowReleaseVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_show_release_video_details, null, false, component);
  }

  public static ActivityShowReleaseVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShowReleaseVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowReleaseVideoDetailsBinding)bind(component, view, R.layout.activity_show_release_video_details);
  }
}
