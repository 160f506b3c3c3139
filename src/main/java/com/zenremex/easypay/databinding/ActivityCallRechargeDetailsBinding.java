/*
 * Exposes the views of the activity_call_recharge_details layout: a CircleImageView, nine
 * TextViews and an included toolbar binding, plus a CallRechargeDetailsViewModel variable. The
 * fields are public and final, and each is assigned once in the constructor from views the
 * subclass has already looked up. Every static inflate and bind method ends in a ViewDataBinding
 * helper called with this layout's resource id. DataBindingUtil.getDefaultComponent() is used when
 * no component is given.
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
import com.zenremex.easypay.ui.viewmodel.CallRechargeDetailsViewModel;

public abstract class ActivityCallRechargeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrder;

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
  protected CallRechargeDetailsViewModel mViewModel;

  /**
   * The view parameters follow alphabetical field order, which differs from their slot order in
   * the subclass. When the layout changes, each argument must therefore be matched by name.
   */
  protected ActivityCallRechargeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivImage, ToolbarPublicBinding toolBar,
      TextView tvFinishTime, TextView tvMoney, TextView tvNumber, TextView tvOrder,
      TextView tvRemark, TextView tvStatus, TextView tvTime, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.toolBar = toolBar;
    this.tvFinishTime = tvFinishTime;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvOrder = tvOrder;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * The subclass implements this by storing the reference in mViewModel, which getViewModel then
   * returns.
   */
  public abstract void setViewModel(@Nullable CallRechargeDetailsViewModel viewModel);

  @Nullable
  public CallRechargeDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCallRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the deprecated overload below
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallRechargeDetailsBinding>inflateInternal(inflater, R.layout.activity_call_recharge_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root detached for the caller to
    // attach.
    return ViewDataBinding.<ActivityCallRechargeDetailsBinding>inflateInternal(inflater, R.layout.activity_call_recharge_details, null, false, component);
  }

  public static ActivityCallRechargeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallRechargeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_call_recharge_details.
    return (ActivityCallRechargeDetailsBinding)bind(component, view, R.layout.activity_call_recharge_details);
  }
}
