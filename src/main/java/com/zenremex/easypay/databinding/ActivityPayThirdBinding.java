/*
 * Declares the typed handle for the activity_pay_third layout. It exposes the image, amount, name,
 * details and pay views and the included toolbar's binding as final fields, and holds the
 * PayThirdViewModel that the concrete subclass applies. Every static inflate and bind overload
 * ends in a ViewDataBinding call with R.layout.activity_pay_third. The short overloads pass the
 * default binding component, and setViewModel is left abstract for the subclass.
 */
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
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.ui.viewmodel.PayThirdViewModel;

public abstract class ActivityPayThirdBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView ivMoney;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it unchanged, so it is null
   * until a view model is set.
   */
  @Bindable
  protected PayThirdViewModel mViewModel;

  /**
   * Holds a binding for the included toolbar layout rather than a plain view, so it has its own
   * variables and rebind cycle, which the subclass forwards calls to.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  /**
   * _localFieldCount tells the base class how many observable slots to keep for change listeners.
   * The view arguments arrive already found and cast by the subclass.
   */
  protected ActivityPayThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImage, TextView ivMoney, ToolbarPublicBinding toolBar, TextView tvDetails,
      TextView tvName, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivMoney = ivMoney;
    this.toolBar = toolBar;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
    this.tvPay = tvPay;
  }

  public abstract void setViewModel(@Nullable PayThirdViewModel viewModel);

  @Nullable
  public PayThirdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. Under LayoutInflater rules, with attachToRoot false the
   * root only supplies layout params.
   */
  @NonNull
  public static ActivityPayThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayThirdBinding>inflateInternal(inflater, R.layout.activity_pay_third, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityPayThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayThirdBinding>inflateInternal(inflater, R.layout.activity_pay_third, null, false, component);
  }

  public static ActivityPayThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a tree inflated from activity_pay_third.
   */
  @Deprecated
  public static ActivityPayThirdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayThirdBinding)bind(component, view, R.layout.activity_pay_third);
  }
}
