/*
 * Abstract binding for the activity_pay_result layout. It exposes a CircleImageView, a
 * LinearLayout, three text views and the included toolbar binding as final fields, and holds a
 * PayResultViewModel for a subclass to bind. The inflate and bind factories send
 * R.layout.activity_pay_result to ViewDataBinding. Overloads without a component use
 * DataBindingUtil's default component.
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
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.ui.viewmodel.PayResultViewModel;

public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayout layoutOpen;

  /**
   * This is the binding of the included toolbar layout, not a view, so the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoney;

  /**
   * This is null until the subclass's setViewModel stores one, and getViewModel only returns the
   * stored value.
   */
  @Bindable
  protected PayResultViewModel mViewModel;

  /**
   * _localFieldCount sets how many observed objects the base class keeps slots for; the subclass
   * passes 2.
   */
  protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImage, LinearLayout layoutOpen, ToolbarPublicBinding toolBar,
      TextView tvDescribe, TextView tvHint, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.layoutOpen = layoutOpen;
    this.toolBar = toolBar;
    this.tvDescribe = tvDescribe;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
  }

  public abstract void setViewModel(PayResultViewModel viewModel);

  public PayResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated tree only if attachToRoot is true; otherwise it just supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the returned root detached and without container layout parameters.
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, null, false, component);
  }

  public static ActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from activity_pay_result so that the base result can be cast to this
    // type.
    return (ActivityPayResultBinding)bind(component, view, R.layout.activity_pay_result);
  }
}
