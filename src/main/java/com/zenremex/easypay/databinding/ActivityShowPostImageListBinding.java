/*
 * Exposes the views of the post-image-list layout, two image buttons, a zoomable photo view, a
 * custom view pager and the included toolbar binding, with static inflate and bind factories for
 * that layout. The concrete subclass sets the fields once at construction, and the view model is
 * held in a bindable field that getViewModel returns.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.ShowPostImageListViewModel;
import com.zenremex.easypay.view.MyViewPager;

import uk.co.senab.photoview.PhotoView;

public abstract class ActivityShowPostImageListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivDelete;

  /**
   * A PhotoView, which supports pinch zoom on the shown image.
   */
  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final MyViewPager viewpager;

  /**
   * Last view model passed to setViewModel, or null if none has been set.
   */
  @Bindable
  protected ShowPostImageListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ActivityShowPostImageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, PhotoView ivImage, ImageView ivSave,
      ToolbarPublicBinding toolBar, MyViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivSave = ivSave;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable ShowPostImageListViewModel viewModel);

  @Nullable
  public ShowPostImageListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShowPostImageListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowPostImageListBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_show_post_image_list, attaches it to root only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ActivityShowPostImageListBinding>inflateInternal(inflater, R.layout.activity_show_post_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowPostImageListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowPostImageListBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the result is detached.
    return ViewDataBinding.<ActivityShowPostImageListBinding>inflateInternal(inflater, R.layout.activity_show_post_image_list, null, false, component);
  }

  @NonNull
  public static ActivityShowPostImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowPostImageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the result is cast to this type.
    return (ActivityShowPostImageListBinding)bind(component, view, R.layout.activity_show_post_image_list);
  }
}
