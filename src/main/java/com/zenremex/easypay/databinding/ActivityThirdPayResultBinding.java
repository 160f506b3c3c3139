package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ui.viewmodel.ThirdPayResultViewModel;

/**
 * Typed holder for the activity_third_pay_result layout. The view fields are set once at
 * construction and never reassigned. The toolbar is held as its own nested binding, not as a view.
 */
public abstract class ActivityThirdPayResultBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only replaced through setViewModel, which keeps the change listener registered on the same
   * object this field holds.
   */
  @Bindable
  protected ThirdPayResultViewModel mViewModel;

  protected ActivityThirdPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarPublicBinding toolBar, TextView tvMoney, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations must register for change notifications and request a rebind, not just store
   * the value.
   */
  public abstract void setViewModel(@Nullable ThirdPayResultViewModel viewModel);

  @Nullable
  public ThirdPayResultViewModel getViewModel() {
    // Null until setViewModel is called, and null again after it is set to null.
    return mViewModel;
  }

  @NonNull
  public static ActivityThirdPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters installed through
    // DataBindingUtil.setDefaultComponent still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root A view group to be the parent of the generated hierarchy (if attachToRoot is true),
   *                 or else simply an object that provides a set of LayoutParams values for root of
   *                 the returned hierarchy (if attachToRoot is false.)
   * @param attachToRoot true if the inflated view hierarchy should be attached to the
   *                          root parameter.
   * @param bindingComponent The DataBindingComponent or null.
   * @return The ViewDataBinding corresponding to the inflated layout.
   */
  @NonNull
  @Deprecated
  public static ActivityThirdPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params for the returned hierarchy.
    return ViewDataBinding.<ActivityThirdPayResultBinding>inflateInternal(inflater, R.layout.activity_third_pay_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityThirdPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent or null.
   * @return The ViewDataBinding corresponding to the inflated layout.
   */
  @NonNull
  @Deprecated
  public static ActivityThirdPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityThirdPayResultBinding>inflateInternal(inflater, R.layout.activity_third_pay_result, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityThirdPayResultBinding bind(@NonNull View view) {
    // The view must be the root of an activity_third_pay_result hierarchy. The layout id passed
    // below is what ties the two together.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param view The view which the binding needs to attach to
   * @param bindingComponent The DataBindingComponent or null.
   * @return The ViewDataBinding that is bound to the given view.
   */
  @NonNull
  @Deprecated
  public static ActivityThirdPayResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id selects this binding type.
    return (ActivityThirdPayResultBinding)bind(bindingComponent, view, R.layout.activity_third_pay_result);
  }
}
