/*
 * Declares typed handles for the seventeen views of the login layout plus a bindable view-model
 * slot, all set once through the protected constructor by the concrete subclass. The static
 * inflate and bind overloads resolve activity_login through ViewDataBinding. The non-deprecated
 * overloads supply DataBindingUtil's default component and forward to the deprecated
 * component-taking ones. Callers work with the views through the public final fields and read the
 * current model through getViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.LoginViewModel;
import com.zenremex.easypay.view.ClearEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etMailId;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivDisplay;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final View lnIdEmail;

  @NonNull
  public final View lnPhone;

  @NonNull
  public final DefaultRecyclerView lvLoginModel;

  @NonNull
  public final TextView tvAccountPrefix;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvIdEmail;

  @NonNull
  public final TextView tvOtpLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvTop;

  /**
   * Assigned by the subclass's setViewModel; until then getViewModel returns null.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The subclass passes views already cast from its mapped slot array in this parameter order;
   * _localFieldCount is the number of observed objects it tracks.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etAccount, ClearEditText etMailId, ClearEditText etPwd, TextView ivBack,
      ImageView ivDisplay, LinearLayout layoutMiddle, LinearLayout layoutPhone, View lnIdEmail,
      View lnPhone, DefaultRecyclerView lvLoginModel, TextView tvAccountPrefix,
      TextView tvAgreement, TextView tvArea, TextView tvIdEmail, TextView tvOtpLogin,
      TextView tvPhoneLogin, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etMailId = etMailId;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivDisplay = ivDisplay;
    this.layoutMiddle = layoutMiddle;
    this.layoutPhone = layoutPhone;
    this.lnIdEmail = lnIdEmail;
    this.lnPhone = lnPhone;
    this.lvLoginModel = lvLoginModel;
    this.tvAccountPrefix = tvAccountPrefix;
    this.tvAgreement = tvAgreement;
    this.tvArea = tvArea;
    this.tvIdEmail = tvIdEmail;
    this.tvOtpLogin = tvOtpLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvTop = tvTop;
  }

  /**
   * Abstract so the implementation decides whether setting the model registers listeners and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login under root and returns its binding; attachToRoot behaves as in
    // LayoutInflater.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false, so the root comes back detached and has no parent layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Uses the default component, the same choice as the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The activity_login layout id selects the binding type that this cast expects.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
