/*
 * Declares the typed view holder for the splash layout: seven public final view fields, a
 * @Bindable SplashViewModel slot, and static factories that inflate or bind
 * R.layout.activity_splash. The protected constructor stores the views a subclass supplies.
 * getViewModel returns whatever a subclass last stored, or null until one is stored.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.SplashViewModel;
import com.zenremex.easypay.view.CountDownButton;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final CountDownButton btAd;

  @NonNull
  public final RelativeLayout flSplash;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivIcanLogo;

  @NonNull
  public final RelativeLayout layoutAd;

  @NonNull
  public final LinearLayout loIcancn;

  @NonNull
  public final TextView tvAppName;

  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * Arguments are stored by name in this order with no checks; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownButton btAd, RelativeLayout flSplash, ImageView ivAd, ImageView ivIcanLogo,
      RelativeLayout layoutAd, LinearLayout loIcancn, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAd = btAd;
    this.flSplash = flSplash;
    this.ivAd = ivAd;
    this.ivIcanLogo = ivIcanLogo;
    this.layoutAd = layoutAd;
    this.loIcancn = loIcancn;
    this.tvAppName = tvAppName;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and defers to the overload that names it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from the splash layout instead of inflating one; the base bind result
    // is cast to this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
