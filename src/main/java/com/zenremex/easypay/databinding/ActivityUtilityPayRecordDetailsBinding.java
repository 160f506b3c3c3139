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
import com.zenremex.easypay.ui.viewmodel.UtilityPayRecordDetailsViewModel;

public abstract class ActivityUtilityPayRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayout layoutPayType;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvActuallyAmount;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradingAccount;

  @NonNull
  public final TextView tvTradingStatus;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected UtilityPayRecordDetailsViewModel mViewModel;

  protected ActivityUtilityPayRecordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImage,
      LinearLayout layoutPayType,
      ToolbarPublicBinding toolBar,
      TextView tvActuallyAmount,
      TextView tvOrder,
      TextView tvPayType,
      TextView tvPaymentStatus,
      TextView tvRemark,
      TextView tvTime,
      TextView tvTitle,
      TextView tvTradingAccount,
      TextView tvTradingStatus,
      TextView tvTransactionAmount,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.layoutPayType = layoutPayType;
    this.toolBar = toolBar;
    this.tvActuallyAmount = tvActuallyAmount;
    this.tvOrder = tvOrder;
    this.tvPayType = tvPayType;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTradingAccount = tvTradingAccount;
    this.tvTradingStatus = tvTradingStatus;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvType = tvType;
  }

  public abstract void setViewModel(@Nullable UtilityPayRecordDetailsViewModel viewModel);

  @Nullable
  public UtilityPayRecordDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUtilityPayRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_utility_pay_record_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUtilityPayRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUtilityPayRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_utility_pay_record_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUtilityPayRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_utility_pay_record_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUtilityPayRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUtilityPayRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_utility_pay_record_details, null, false, component);
  }

  public static ActivityUtilityPayRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUtilityPayRecordDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUtilityPayRecordDetailsBinding)bind(component, view, R.layout.activity_utility_pay_record_details);
  }
}
