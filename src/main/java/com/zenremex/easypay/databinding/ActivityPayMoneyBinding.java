/*
 * Abstract binding for the activity_pay_money layout. It exposes two edit texts, a
 * CircleImageView, three text views and the included toolbar binding as final fields, and holds a
 * PayMoneyViewModel for a subclass to bind. Each inflate and bind factory passes
 * R.layout.activity_pay_money to ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.ui.viewmodel.PayMoneyViewModel;

public abstract class ActivityPayMoneyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * This is a nested binding for the included toolbar layout, not a view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  /**
   * This stays null until the subclass's setViewModel assigns it, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected PayMoneyViewModel mViewModel;

  /**
   * _localFieldCount is how many observed objects the base class tracks. The subclass passes 2,
   * one each for the view model and the toolbar.
   */
  protected ActivityPayMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, EditText etRemark, CircleImageView ivHead, ToolbarPublicBinding toolBar,
      TextView tvConfirm, TextView tvDescribe, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.etRemark = etRemark;
    this.ivHead = ivHead;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
  }

  public abstract void setViewModel(PayMoneyViewModel viewModel);

  public PayMoneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPayMoneyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayMoneyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated view; with true,
    // the view is also added to root.
    return ViewDataBinding.<ActivityPayMoneyBinding>inflateInternal(inflater, R.layout.activity_pay_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayMoneyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayMoneyBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root is unattached and has no container layout
    // parameters.
    return ViewDataBinding.<ActivityPayMoneyBinding>inflateInternal(inflater, R.layout.activity_pay_money, null, false, component);
  }

  public static ActivityPayMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from activity_pay_money for the cast to this
    // binding type to hold.
    return (ActivityPayMoneyBinding)bind(component, view, R.layout.activity_pay_money);
  }
}
