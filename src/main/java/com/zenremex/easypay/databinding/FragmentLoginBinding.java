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
import com.zenremex.easypay.ui.viewmodel.LoginFragmentViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivDisplay;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutId;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected LoginFragmentViewModel mViewModel;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPwd,
      ImageView ivDisplay,
      LinearLayout layoutEmail,
      LinearLayout layoutId,
      LinearLayout layoutPhone,
      TextView tvAgreement,
      TextView tvArea,
      TextView tvEmail,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.ivDisplay = ivDisplay;
    this.layoutEmail = layoutEmail;
    this.layoutId = layoutId;
    this.layoutPhone = layoutPhone;
    this.tvAgreement = tvAgreement;
    this.tvArea = tvArea;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
  }

  public abstract void setViewModel(@Nullable LoginFragmentViewModel viewModel);

  @Nullable
  public LoginFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
