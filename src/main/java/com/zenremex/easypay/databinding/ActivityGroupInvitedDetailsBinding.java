/*
 * Declares the binding type for the activity_group_invited_details layout through androidx data
 * binding. It exposes two avatar images, the included public toolbar binding and four text views
 * as final fields, and it holds the bindable view model. Static inflate and bind helpers return a
 * concrete binding, and setting the view model is left to the subclass.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.ui.viewmodel.GroupInvitedDetailsViewModel;

public abstract class ActivityGroupInvitedDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final CircleImageView ivInvitedImage;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInvitedName;

  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as it is, which is null until
   * one is set.
   */
  @Bindable
  protected GroupInvitedDetailsViewModel mViewModel;

  /**
   * Stores the views already located by the subclass's mapping step; _localFieldCount tells the
   * base class how many observed objects it tracks.
   */
  protected ActivityGroupInvitedDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivImage, CircleImageView ivInvitedImage,
      ToolbarPublicBinding toolBar, TextView tvConfirm, TextView tvContent, TextView tvInvitedName,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivInvitedImage = ivInvitedImage;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvInvitedName = tvInvitedName;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable GroupInvitedDetailsViewModel viewModel);

  @Nullable
  public GroupInvitedDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and inflates without a parent view.
   */
  @NonNull
  public static ActivityGroupInvitedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupInvitedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupInvitedDetailsBinding>inflateInternal(inflater, R.layout.activity_group_invited_details, null, false, component);
  }

  /**
   * The inflated layout is added to root only when attachToRoot is true; root may be null when it
   * is false.
   */
  @NonNull
  public static ActivityGroupInvitedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupInvitedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupInvitedDetailsBinding>inflateInternal(inflater, R.layout.activity_group_invited_details, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default binding component.
   */
  @NonNull
  public static ActivityGroupInvitedDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupInvitedDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupInvitedDetailsBinding)bind(component, view, R.layout.activity_group_invited_details);
  }
}
