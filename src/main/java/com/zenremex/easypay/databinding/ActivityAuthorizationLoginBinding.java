/*
 * Declares the authorization login screen binding: two circular images, two text views and the
 * included toolbar binding as public final fields, plus a bindable view model reference, with
 * static factories for creating or attaching an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_authorization_login layout, and every bind
 * overload ends in ViewDataBinding.bind with that layout. Overloads without a component argument
 * use DataBindingUtil's default component, and setViewModel is left to the concrete subclass.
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
import com.zenremex.easypay.ui.viewmodel.AuthorizationLoginViewModel;

public abstract class ActivityAuthorizationLoginBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAppImage;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvName;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until a view model is
   * set.
   */
  @Bindable
  protected AuthorizationLoginViewModel mViewModel;

  /**
   * The subclass passes these in after mapping the view tree; they are assigned once and never
   * replaced.
   */
  protected ActivityAuthorizationLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAppImage, CircleImageView ivImage,
      ToolbarPublicBinding toolBar, TextView tvAppName, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppImage = ivAppImage;
    this.ivImage = ivImage;
    this.toolBar = toolBar;
    this.tvAppName = tvAppName;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable AuthorizationLoginViewModel viewModel);

  @Nullable
  public AuthorizationLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthorizationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent supplies layout parameters only and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizationLoginBinding>inflateInternal(inflater, R.layout.activity_authorization_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorizationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached and its layout attributes have
    // no parent to apply to.
    return ViewDataBinding.<ActivityAuthorizationLoginBinding>inflateInternal(inflater, R.layout.activity_authorization_login, null, false, component);
  }

  public static ActivityAuthorizationLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorizationLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_authorization_login layout, because the result is
    // cast to this type.
    return (ActivityAuthorizationLoginBinding)bind(component, view, R.layout.activity_authorization_login);
  }
}
