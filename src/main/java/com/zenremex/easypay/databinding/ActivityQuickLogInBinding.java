/*
 * Declares the binding type for the quick log-in screen: typed references to the two edit fields,
 * the OTP send row and count-down button, the back button, toolbar and several layout sections,
 * plus the view model slot. The static inflate and bind helpers all resolve to the
 * activity_quick_log_in layout and return the concrete subclass created for it. Subclasses
 * implement setViewModel, and getViewModel reads the shared field.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.QuickLogInViewModel;
import com.zenremex.easypay.view.ClearEditText;
import com.zenremex.easypay.view.CountDownButtonView;

public abstract class ActivityQuickLogInBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etEmailOtp;

  /**
   * Field for the mail address; the view model's getMailOTP command is bound to tvIdEmailOtp, not
   * to this field.
   */
  @NonNull
  public final ClearEditText etMail;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final LinearLayout layoutMiddle;

  /**
   * The implementation binds the view model's wechatClick command to this row as its click
   * handler.
   */
  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout lvSendOtp;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Receives the view model's getMailOTP command as its click handler during each binding pass.
   */
  @NonNull
  public final CountDownButtonView tvIdEmailOtp;

  /**
   * Assigned by the implementation's setViewModel, which also registers it as local field 0 for
   * change events.
   */
  @Bindable
  protected QuickLogInViewModel mViewModel;

  /**
   * The ten views arrive already cast from the mapped slots and are stored in the same order as
   * the parameters.
   */
  protected ActivityQuickLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etEmailOtp, ClearEditText etMail, RelativeLayout ivBack,
      LinearLayout layoutMiddle, LinearLayout layoutWechat, LinearLayout llBottom,
      LinearLayout llTop, LinearLayout lvSendOtp, RelativeLayout rlToolbar,
      CountDownButtonView tvIdEmailOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmailOtp = etEmailOtp;
    this.etMail = etMail;
    this.ivBack = ivBack;
    this.layoutMiddle = layoutMiddle;
    this.layoutWechat = layoutWechat;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.lvSendOtp = lvSendOtp;
    this.rlToolbar = rlToolbar;
    this.tvIdEmailOtp = tvIdEmailOtp;
  }

  public abstract void setViewModel(@Nullable QuickLogInViewModel viewModel);

  @Nullable
  public QuickLogInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQuickLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component so the caller need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new tree detached; the root only supplies layout parameters.
    return ViewDataBinding.<ActivityQuickLogInBinding>inflateInternal(inflater, R.layout.activity_quick_log_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<ActivityQuickLogInBinding>inflateInternal(inflater, R.layout.activity_quick_log_in, null, false, component);
  }

  public static ActivityQuickLogInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickLogInBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_quick_log_in layout and casts the result to
    // this type.
    return (ActivityQuickLogInBinding)bind(component, view, R.layout.activity_quick_log_in);
  }
}
