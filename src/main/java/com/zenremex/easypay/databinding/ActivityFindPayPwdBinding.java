/*
 * Abstract binding for the activity_find_pay_pwd layout. It exposes the countdown button, the
 * email and phone rows with their account, area and label text views, the included toolbar binding
 * and a bindable FindPayPwdViewModel. Callers create it through the static inflate overloads or
 * wrap an existing view with bind; the short overloads add the default binding component and hand
 * off to the deprecated ones. The subclass fills every field in the constructor and implements
 * setViewModel, while getViewModel returns the stored value.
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
import com.zenremex.easypay.ui.viewmodel.FindPayPwdViewModel;

public abstract class ActivityFindPayPwdBinding extends ViewDataBinding {
  /**
   * The subclass binds the view model's smsCode command to clicks on this button.
   */
  @NonNull
  public final com.zenremex.easypay.view.CountDownButtonView btnQueryCode;

  /**
   * The subclass only collects layoutEmail and layoutPhone and never writes to them while binding,
   * so any change to them is made from calling code.
   */
  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * tvArea and the two account text views are likewise left untouched by executeBindings.
   */
  @NonNull
  public final TextView tvArea;

  /**
   * tvEmail and tvPhone receive the view model's emailLogin and phoneLogin click commands in the
   * subclass.
   */
  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailAccount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneAccount;

  /**
   * Protected so the subclass setter can store it and register it for change notifications.
   */
  @Bindable
  protected FindPayPwdViewModel mViewModel;

  /**
   * Parameters follow the field order; the subclass passes 4 as the local field count, for its
   * toolbar, code, newPwd and view model slots.
   */
  protected ActivityFindPayPwdBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull com.zenremex.easypay.view.CountDownButtonView btnQueryCode,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutPhone,
      @NonNull ToolbarPublicBinding toolBar, @NonNull TextView tvArea, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailAccount, @NonNull TextView tvPhone, @NonNull TextView tvPhoneAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQueryCode = btnQueryCode;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.toolBar = toolBar;
    this.tvArea = tvArea;
    this.tvEmail = tvEmail;
    this.tvEmailAccount = tvEmailAccount;
    this.tvPhone = tvPhone;
    this.tvPhoneAccount = tvPhoneAccount;
  }

  public abstract void setViewModel(@Nullable FindPayPwdViewModel viewModel);

  @Nullable
  public FindPayPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFindPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPayPwdBinding>inflateInternal(inflater, R.layout.activity_find_pay_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityFindPayPwdBinding>inflateInternal(inflater, R.layout.activity_find_pay_pwd, null, false, component);
  }

  public static ActivityFindPayPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPayPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_find_pay_pwd layout.
    return (ActivityFindPayPwdBinding)bind(component, view, R.layout.activity_find_pay_pwd);
  }
}
