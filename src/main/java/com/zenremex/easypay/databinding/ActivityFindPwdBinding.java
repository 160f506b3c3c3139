/*
 * Abstract binding for the activity_find_pwd layout. It exposes five ClearEditText inputs, a phone
 * row, three text views, a CountDownButtonView, the included toolbar binding and a bindable
 * FindPwdViewModel. The static inflate overloads create the layout, or bind wraps an existing
 * view; the overloads without a component use DataBindingUtil's default and hand off to the
 * deprecated ones. A subclass fills every field through the protected constructor and supplies
 * setViewModel, and getViewModel returns the last stored value, which may be null.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.FindPwdViewModel;
import com.zenremex.easypay.view.ClearEditText;
import com.zenremex.easypay.view.CountDownButtonView;

public abstract class ActivityFindPwdBinding extends ViewDataBinding {
  /**
   * The input fields are fixed at construction; the binding never swaps them for other views.
   */
  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etAgain;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etMail;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final LinearLayout layoutPhone;

  /**
   * Nested binding for the included toolbar, so views inside the toolbar are reached through it
   * rather than directly.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final CountDownButtonView tvQuery;

  @Bindable
  protected FindPwdViewModel mViewModel;

  /**
   * Arguments arrive in field order and are stored as given; _localFieldCount is handed to
   * ViewDataBinding to size its observer slots.
   */
  protected ActivityFindPwdBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ClearEditText etAccount, @NonNull ClearEditText etAgain,
      @NonNull ClearEditText etCode, @NonNull ClearEditText etMail, @NonNull ClearEditText etPwd,
      @NonNull LinearLayout layoutPhone, @NonNull ToolbarPublicBinding toolBar,
      @NonNull TextView tvArea, @NonNull TextView tvEmail, @NonNull TextView tvPhone,
      @NonNull CountDownButtonView tvQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etAgain = etAgain;
    this.etCode = etCode;
    this.etMail = etMail;
    this.etPwd = etPwd;
    this.layoutPhone = layoutPhone;
    this.toolBar = toolBar;
    this.tvArea = tvArea;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvQuery = tvQuery;
  }

  public abstract void setViewModel(@Nullable FindPwdViewModel viewModel);

  @Nullable
  public FindPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, only when attachToRoot is true, also becomes the parent of
    // the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, null, false, component);
  }

  public static ActivityFindPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_find_pwd layout.
    return (ActivityFindPwdBinding)bind(component, view, R.layout.activity_find_pwd);
  }
}
