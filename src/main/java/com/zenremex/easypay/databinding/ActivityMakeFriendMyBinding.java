/*
 * Declares the typed handle for the profile-style layout: an image grid, several image and text
 * views, and an included toolbar binding, plus a nullable view model slot. Each static inflate and
 * bind factory resolves to the same layout resource and leaves construction to the data binding
 * runtime, which returns the concrete subclass implementing setViewModel. Most fields are only
 * located by id; among them the concrete binding attaches click commands to ivAdd and tvRelease
 * alone.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendMyViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.view.CircleImageView;

public abstract class ActivityMakeFriendMyBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView gvImage;

  /**
   * The concrete binding attaches the view model's watchPicture command to this view.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvILikeNumber;

  @NonNull
  public final TextView tvLikeMineNumber;

  @NonNull
  public final TextView tvMealName;

  @NonNull
  public final TextView tvName;

  /**
   * The concrete binding attaches the view model's release command to this view.
   */
  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvVip;

  @Bindable
  protected MakeFriendMyViewModel mViewModel;

  /**
   * All thirteen view references are assigned once here in constructor order; _localFieldCount
   * sizes the base class's table of observed objects.
   */
  protected ActivityMakeFriendMyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView gvImage, ImageView ivAdd, CircleImageView ivImage,
      ToolbarPublicBinding toolBar, TextView tvAge, TextView tvAudit, TextView tvILikeNumber,
      TextView tvLikeMineNumber, TextView tvMealName, TextView tvName, TextView tvRelease,
      TextView tvRemaining, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvImage = gvImage;
    this.ivAdd = ivAdd;
    this.ivImage = ivImage;
    this.toolBar = toolBar;
    this.tvAge = tvAge;
    this.tvAudit = tvAudit;
    this.tvILikeNumber = tvILikeNumber;
    this.tvLikeMineNumber = tvLikeMineNumber;
    this.tvMealName = tvMealName;
    this.tvName = tvName;
    this.tvRelease = tvRelease;
    this.tvRemaining = tvRemaining;
    this.tvVip = tvVip;
  }

  /**
   * The concrete binding registers the view model for change events and schedules a rebind when
   * this is called.
   */
  public abstract void setViewModel(@Nullable MakeFriendMyViewModel viewModel);

  @Nullable
  public MakeFriendMyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMakeFriendMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeFriendMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeFriendMyBinding>inflateInternal(inflater, R.layout.activity_make_friend_my, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root view without parent layout parameters.
   */
  @NonNull
  public static ActivityMakeFriendMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeFriendMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeFriendMyBinding>inflateInternal(inflater, R.layout.activity_make_friend_my, null, false, component);
  }

  /**
   * Wraps an existing view from activity_make_friend_my instead of inflating.
   */
  public static ActivityMakeFriendMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeFriendMyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMakeFriendMyBinding)bind(component, view, R.layout.activity_make_friend_my);
  }
}
