/*
 * Exposes the views of the recharge-details layout as typed public fields and holds the bound
 * C2CRechargeDetailsViewModel, while the concrete subclass supplies setViewModel. The static
 * factories reduce to two framework calls. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, both with
 * R.layout.activity_c2_c_recharge_details. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). Each view field is final and is assigned exactly once, in
 * the constructor.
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
import com.zenremex.easypay.c2c.ui.viewmodel.C2CRechargeDetailsViewModel;

public abstract class ActivityC2CRechargeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final LinearLayout creatingWalletLayout;

  @NonNull
  public final ImageView imgWalletHome;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout layoutSave;

  @NonNull
  public final LinearLayout qrLayout;

  /**
   * A nested binding for the included toolbar layout rather than a View, so the toolbar's own
   * views are reached through its fields.
   */
  @NonNull
  public final ToolbarPublicBlueBinding toolBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBlocks;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMinimumRecharge;

  @NonNull
  public final TextView tvRechargeAddressTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvWalletDescription;

  @NonNull
  public final TextView tvWalletHeading;

  @Bindable
  protected C2CRechargeDetailsViewModel mViewModel;

  /**
   * The subclass passes in views it has already extracted from the mapped layout array.
   * _localFieldCount is the number of observable slots the subclass will register, and the
   * recharge-details implementation passes 2.
   */
  protected ActivityC2CRechargeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonPanel, LinearLayout creatingWalletLayout, ImageView imgWalletHome,
      ImageView ivQrCode, LinearLayout layoutSave, LinearLayout qrLayout,
      ToolbarPublicBlueBinding toolBar, TextView tvAddress, TextView tvBlocks, TextView tvHint,
      TextView tvMain, TextView tvMinimumRecharge, TextView tvRechargeAddressTitle,
      TextView tvTitle, TextView tvUnlock, TextView tvWalletDescription, TextView tvWalletHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.creatingWalletLayout = creatingWalletLayout;
    this.imgWalletHome = imgWalletHome;
    this.ivQrCode = ivQrCode;
    this.layoutSave = layoutSave;
    this.qrLayout = qrLayout;
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvBlocks = tvBlocks;
    this.tvHint = tvHint;
    this.tvMain = tvMain;
    this.tvMinimumRecharge = tvMinimumRecharge;
    this.tvRechargeAddressTitle = tvRechargeAddressTitle;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
    this.tvWalletDescription = tvWalletDescription;
    this.tvWalletHeading = tvWalletHeading;
  }

  /**
   * Abstract so that the implementation can also register the model for change notifications and
   * schedule a rebind alongside storing it.
   */
  public abstract void setViewModel(@Nullable C2CRechargeDetailsViewModel viewModel);

  /**
   * Returns the stored field as is, with no lookup or rebind.
   */
  @Nullable
  public C2CRechargeDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component, so the layout is inflated without a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityC2CRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the inflater use its layout params, and attachToRoot set to true also
   * adds the inflated root to that parent.
   */
  @NonNull
  public static ActivityC2CRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path with a parent ends here, and the layout id is fixed, so callers cannot
   * choose a different layout.
   */
  @NonNull
  @Deprecated
  public static ActivityC2CRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CRechargeDetailsBinding>inflateInternal(inflater, R.layout.activity_c2_c_recharge_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityC2CRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CRechargeDetailsBinding>inflateInternal(inflater, R.layout.activity_c2_c_recharge_details, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component, and casts the
   * framework result to this type.
   */
  public static ActivityC2CRechargeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CRechargeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityC2CRechargeDetailsBinding)bind(component, view, R.layout.activity_c2_c_recharge_details);
  }
}
