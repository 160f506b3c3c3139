/*
 * Declares the typed view holder for the user-info layout. It exposes public final fields for the
 * image views, clickable rows, text views and the included toolbar binding, plus a bindable view
 * model. A subclass fills these fields through the protected constructor and implements
 * setViewModel. The static inflate and bind methods build the binding from
 * activity_more_user_info; the overloads without a component argument delegate to the deprecated
 * ones, passing DataBindingUtil's default component.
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
import com.zenremex.easypay.ui.viewmodel.MoreUserInfoViewModel;

/**
 * Views are final fields set once at construction, so callers read them directly instead of
 * searching the tree.
 */
public abstract class ActivityMoreUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCertificateCode;

  @NonNull
  public final ImageView ivEmailJump;

  @NonNull
  public final ImageView ivPhoneJump;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final ImageView ivWechatJump;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutWechat;

  /**
   * This is a nested binding rather than a View; its views are reached through its own fields.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCertificateCode;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvWechatStatus;

  @Bindable
  protected MoreUserInfoViewModel mViewModel;

  protected ActivityMoreUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCertificateCode, ImageView ivEmailJump, ImageView ivPhoneJump,
      ImageView ivRealName, ImageView ivWechatJump, LinearLayout layoutEmail,
      LinearLayout layoutPhone, LinearLayout layoutWechat, ToolbarPublicBinding toolBar,
      TextView tvAddress, TextView tvCertificateCode, TextView tvCountry, TextView tvEmail,
      TextView tvGender, TextView tvPhone, TextView tvRealName, TextView tvSignature,
      TextView tvWechatStatus) {
    // _localFieldCount sizes the table of observed fields that the base class keeps for change
    // listening.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCertificateCode = ivCertificateCode;
    this.ivEmailJump = ivEmailJump;
    this.ivPhoneJump = ivPhoneJump;
    this.ivRealName = ivRealName;
    this.ivWechatJump = ivWechatJump;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.layoutWechat = layoutWechat;
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvCertificateCode = tvCertificateCode;
    this.tvCountry = tvCountry;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvSignature = tvSignature;
    this.tvWechatStatus = tvWechatStatus;
  }

  /**
   * Each implementation decides how the model is stored and whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable MoreUserInfoViewModel viewModel);

  @Nullable
  public MoreUserInfoViewModel getViewModel() {
    // Returns whatever setViewModel last stored, including null.
    return mViewModel;
  }

  @NonNull
  public static ActivityMoreUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // parent itself.
    return (ActivityMoreUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_user_info, null, false, component);
  }

  @NonNull
  public static ActivityMoreUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. The binding still wraps the
    // layout's own views.
    return (ActivityMoreUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreUserInfoBinding bind(@NonNull View view) {
    // Looks the binding up with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by layout id, so view must be the root of an inflated
    // activity_more_user_info.
    return (ActivityMoreUserInfoBinding)bind(component, view, R.layout.activity_more_user_info);
  }
}
