/*
 * Holds typed references to the views of the activity_show_video_details layout and to the bound
 * view model, and creates instances by inflating that layout or by wrapping a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this same layout id. The overloads without a component argument pass DataBindingUtil's
 * default component. Storing a new view model and tracking its changes are left to the abstract
 * setViewModel, which the subclass implements.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.ShowVideoDetailsViewModel;

public abstract class ActivityShowVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Binding object for the included toolbar layout, not a plain view; the parent binding drives
   * its pending bindings.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final ImageView videoPlayBtn;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as is, null until one is
   * set.
   */
  @Bindable
  protected ShowVideoDetailsViewModel mViewModel;

  /**
   * The view arguments arrive already located in the inflated layout; _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected ActivityShowVideoDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivThumb, RelativeLayout layoutContent,
      ToolbarPublicBinding toolBar, ImageView videoPlayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.layoutContent = layoutContent;
    this.toolBar = toolBar;
    this.videoPlayBtn = videoPlayBtn;
  }

  public abstract void setViewModel(@Nullable ShowVideoDetailsViewModel viewModel);

  @Nullable
  public ShowVideoDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShowVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default component to the four-argument overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for it.
    return ViewDataBinding.<ActivityShowVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_show_video_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityShowVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_show_video_details, null, false, component);
  }

  public static ActivityShowVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowVideoDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_show_video_details and casts the result to this
    // type.
    return (ActivityShowVideoDetailsBinding)bind(component, view, R.layout.activity_show_video_details);
  }
}
