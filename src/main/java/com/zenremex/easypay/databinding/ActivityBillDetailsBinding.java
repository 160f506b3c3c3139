/*
 * Gives typed, final handles to the views of the bill details layout, plus a nested binding for
 * its included toolbar, and holds the view model the layout binds to. Callers get an instance from
 * one of the static inflate or bind methods, and each of them resolves against
 * R.layout.activity_bill_details. A concrete subclass finds the views, passes them into the
 * constructor and implements setViewModel. Each view field is final, so it is set once in the
 * constructor and never replaced.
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
import com.zenremex.easypay.ui.viewmodel.BillDetailsViewModel;

public abstract class ActivityBillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final CircleImageView ivImageAdapter;

  @NonNull
  public final LinearLayout layoutPayType;

  /**
   * A binding for the included toolbar layout rather than a raw view, so its rebinds and lifecycle
   * owner are driven through this binding.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvActuallyAmount;

  @NonNull
  public final TextView tvIsSuccess;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected BillDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   * Every view argument is kept in the final field of the same name.
   */
  protected ActivityBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImage, CircleImageView ivImageAdapter, LinearLayout layoutPayType,
      ToolbarPublicBinding toolBar, TextView tvActuallyAmount, TextView tvIsSuccess,
      TextView tvMoney, TextView tvOrder, TextView tvPayType, TextView tvRemark, TextView tvStatus,
      TextView tvTime, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivImageAdapter = ivImageAdapter;
    this.layoutPayType = layoutPayType;
    this.toolBar = toolBar;
    this.tvActuallyAmount = tvActuallyAmount;
    this.tvIsSuccess = tvIsSuccess;
    this.tvMoney = tvMoney;
    this.tvOrder = tvOrder;
    this.tvPayType = tvPayType;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Implementations decide whether the new value is observed and whether a rebind is scheduled.
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable BillDetailsViewModel viewModel);

  @Nullable
  public BillDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This entry point is not deprecated and delegates to the four-argument form with the library's
   * default binding component. The inflated layout is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillDetailsBinding>inflateInternal(inflater, R.layout.activity_bill_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillDetailsBinding>inflateInternal(inflater, R.layout.activity_bill_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_bill_details instead of creating a new one, using
   * the default component.
   */
  public static ActivityBillDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding for this layout id, and the cast narrows it
    // to this class.
    return (ActivityBillDetailsBinding)bind(component, view, R.layout.activity_bill_details);
  }
}
