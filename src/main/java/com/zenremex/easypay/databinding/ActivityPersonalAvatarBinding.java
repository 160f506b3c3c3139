/*
 * Declares the typed handle for the activity_personal_avatar layout. It exposes a CircleImageView,
 * the included toolbar's binding and a bindable PersonalAvatarViewModel held for the concrete
 * subclass. Each static inflate or bind overload resolves to a ViewDataBinding call with
 * R.layout.activity_personal_avatar, and the overloads without a component pass DataBindingUtil's
 * default.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.ui.viewmodel.PersonalAvatarViewModel;

public abstract class ActivityPersonalAvatarBinding extends ViewDataBinding {
  /**
   * No binding expression targets this image. Code that shows the avatar sets it through this
   * field directly.
   */
  @NonNull
  public final CircleImageView ivImage;

  /**
   * Assigned by the subclass's setViewModel. Stays null until then, and getViewModel returns it as
   * is.
   */
  @Bindable
  protected PersonalAvatarViewModel mViewModel;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * _localFieldCount is 2 from the subclass, giving one listener slot for the view model and one
   * for the toolbar.
   */
  protected ActivityPersonalAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivImage, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable PersonalAvatarViewModel viewModel);

  @Nullable
  public PersonalAvatarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default component. When attachToRoot is false, root only provides layout params
   * for the inflated view.
   */
  @NonNull
  public static ActivityPersonalAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalAvatarBinding>inflateInternal(inflater, R.layout.activity_personal_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component. The result is not attached to any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalAvatarBinding>inflateInternal(inflater, R.layout.activity_personal_avatar, null, false, component);
  }

  public static ActivityPersonalAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so view must be the root of an activity_personal_avatar tree.
   */
  @Deprecated
  public static ActivityPersonalAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPersonalAvatarBinding)bind(component, view, R.layout.activity_personal_avatar);
  }
}
