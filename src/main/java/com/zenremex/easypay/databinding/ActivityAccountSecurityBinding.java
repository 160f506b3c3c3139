/*
 * Declares the data binding for the activity_account_security layout, exposing its views as typed,
 * non-null public fields and holding a bindable AccountSecurityViewModel. The field types form
 * clear groups: four ImageView jump icons, five LinearLayout rows, a MyDefaultRecyclerView list,
 * the included toolbar's binding and seven TextViews. The protected constructor only receives
 * these references in order and stores them, and setViewModel is abstract, so a concrete subclass
 * supplies both the lookup and the view-model handling. Callers obtain an instance through the
 * static inflate or bind methods, which resolve to R.layout.activity_account_security and use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.AccountSecurityViewModel;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmailJump;

  @NonNull
  public final ImageView ivIcanidJump;

  @NonNull
  public final ImageView ivPhoneJump;

  @NonNull
  public final ImageView ivWechatJump;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPwd;

  @NonNull
  public final LinearLayout layoutUpdateSecurity;

  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final MyDefaultRecyclerView lvList;

  /**
   * A nested binding for the included toolbar layout rather than a View, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Set only through the abstract setViewModel; getViewModel returns null until a subclass stores
   * a value here.
   */
  @Bindable
  protected AccountSecurityViewModel mViewModel;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIcanid;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvWechatStatus;

  /**
   * Parameter order must match the subclass's call, because most arguments share a type and a swap
   * would still compile; for example, swapping tvEmail and tvPhone would put each text in the
   * other row.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmailJump, ImageView ivIcanidJump, ImageView ivPhoneJump,
      ImageView ivWechatJump, LinearLayout layoutEmail, LinearLayout layoutPhone,
      LinearLayout layoutPwd, LinearLayout layoutUpdateSecurity, LinearLayout layoutWechat,
      MyDefaultRecyclerView lvList, ToolbarPublicBinding toolBar, TextView tvAccount,
      TextView tvCertification, TextView tvEmail, TextView tvIcanid, TextView tvPhone,
      TextView tvRealName, TextView tvWechatStatus) {
    // _localFieldCount is the number of observed objects the subclass tracks, and it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmailJump = ivEmailJump;
    this.ivIcanidJump = ivIcanidJump;
    this.ivPhoneJump = ivPhoneJump;
    this.ivWechatJump = ivWechatJump;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.layoutPwd = layoutPwd;
    this.layoutUpdateSecurity = layoutUpdateSecurity;
    this.layoutWechat = layoutWechat;
    this.lvList = lvList;
    this.toolBar = toolBar;
    this.tvAccount = tvAccount;
    this.tvCertification = tvCertification;
    this.tvEmail = tvEmail;
    this.tvIcanid = tvIcanid;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvWechatStatus = tvWechatStatus;
  }

  public abstract void setViewModel(@Nullable AccountSecurityViewModel viewModel);

  @Nullable
  public AccountSecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so this form behaves like the
    // four-argument form given that same default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_account_security, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_account_security, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back unattached and the
    // caller must add it.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type only holds when view is the root of an activity_account_security
    // layout.
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
