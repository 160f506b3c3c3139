/*
 * Declares the typed holder for the activity_device_verification layout. It exposes fourteen of
 * its views as final fields, keeps the bound DeviceVerificationViewModel, and offers static
 * factories. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the overloads that take one. Those call inflateInternal or bind with
 * R.layout.activity_device_verification. setViewModel is abstract, so a concrete subclass decides
 * how the model is stored and applied to the views.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.DeviceVerificationViewModel;
import com.zenremex.easypay.view.ClearEditText;
import com.zenremex.easypay.view.CountDownButtonView;

public abstract class ActivityDeviceVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etEmailOtp;

  @NonNull
  public final EditText etSmsOtp;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final LinearLayout laBottom;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutSms;

  /**
   * The concrete subclass binds the view model's wechatClick command as this layout's click
   * handler.
   */
  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final LinearLayout lvSendOtp;

  @NonNull
  public final TextView tvEmailMask;

  /**
   * The concrete subclass binds the view model's getMailOTP command as this button's click
   * handler.
   */
  @NonNull
  public final CountDownButtonView tvIdEmailOtp;

  /**
   * The concrete subclass binds the view model's getMobileOTP command as this button's click
   * handler.
   */
  @NonNull
  public final CountDownButtonView tvSmsOtp;

  /**
   * The concrete subclass binds the view model's tryAnotherWay command as this view's click
   * handler.
   */
  @NonNull
  public final TextView tvTryAnotherWay;

  @Bindable
  protected DeviceVerificationViewModel mViewModel;

  /**
   * Stores the views in parameter order; the concrete subclass supplies each one from a fixed slot
   * of its bindings array, so the order here and there must match.
   */
  protected ActivityDeviceVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etEmailOtp, EditText etSmsOtp, RelativeLayout ivBack,
      LinearLayout laBottom, LinearLayout layoutEmail, LinearLayout layoutMiddle,
      LinearLayout layoutSms, LinearLayout layoutWechat, LinearLayout llOtp, LinearLayout lvSendOtp,
      TextView tvEmailMask, CountDownButtonView tvIdEmailOtp, CountDownButtonView tvSmsOtp,
      TextView tvTryAnotherWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmailOtp = etEmailOtp;
    this.etSmsOtp = etSmsOtp;
    this.ivBack = ivBack;
    this.laBottom = laBottom;
    this.layoutEmail = layoutEmail;
    this.layoutMiddle = layoutMiddle;
    this.layoutSms = layoutSms;
    this.layoutWechat = layoutWechat;
    this.llOtp = llOtp;
    this.lvSendOtp = lvSendOtp;
    this.tvEmailMask = tvEmailMask;
    this.tvIdEmailOtp = tvIdEmailOtp;
    this.tvSmsOtp = tvSmsOtp;
    this.tvTryAnotherWay = tvTryAnotherWay;
  }

  public abstract void setViewModel(@Nullable DeviceVerificationViewModel viewModel);

  @Nullable
  public DeviceVerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. The returned binding still wraps
    // the layout's own root view.
    return ViewDataBinding.<ActivityDeviceVerificationBinding>inflateInternal(inflater, R.layout.activity_device_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivityDeviceVerificationBinding>inflateInternal(inflater, R.layout.activity_device_verification, null, false, component);
  }

  @NonNull
  public static ActivityDeviceVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against the layout id; the cast assumes the view came from
    // activity_device_verification.
    return (ActivityDeviceVerificationBinding)bind(component, view, R.layout.activity_device_verification);
  }
}
