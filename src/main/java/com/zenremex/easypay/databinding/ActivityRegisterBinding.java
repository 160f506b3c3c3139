package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.ui.viewmodel.RegisterViewModel;
import com.zenremex.easypay.view.ClearEditText;
import com.zenremex.easypay.view.CountDownButtonView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final ClearEditText etAgain;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etMail;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final EditText etReferrer;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final LinearLayout lvSendOtp;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvIdEmail;

  @NonNull
  public final CountDownButtonView tvQuery;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserNameLogin;

  @Bindable
  protected RegisterViewModel mViewModel;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultCheckBox cbSelectDelete,
      ClearEditText etAgain,
      ClearEditText etCode,
      ClearEditText etMail,
      EditText etNickName,
      ClearEditText etPwd,
      EditText etReferrer,
      EditText etUserName,
      ImageView ivCountryFlag,
      LinearLayout lvSendOtp,
      ToolbarPublicBinding toolBar,
      TextView tvAgreement,
      TextView tvCountry,
      TextView tvIdEmail,
      CountDownButtonView tvQuery,
      TextView tvRegister,
      TextView tvUserNameLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.etAgain = etAgain;
    this.etCode = etCode;
    this.etMail = etMail;
    this.etNickName = etNickName;
    this.etPwd = etPwd;
    this.etReferrer = etReferrer;
    this.etUserName = etUserName;
    this.ivCountryFlag = ivCountryFlag;
    this.lvSendOtp = lvSendOtp;
    this.toolBar = toolBar;
    this.tvAgreement = tvAgreement;
    this.tvCountry = tvCountry;
    this.tvIdEmail = tvIdEmail;
    this.tvQuery = tvQuery;
    this.tvRegister = tvRegister;
    this.tvUserNameLogin = tvUserNameLogin;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_register, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
