/*
 * Declares the bill-details screen's binding: twelve public final view fields, one of them the
 * included toolbar's binding, plus a bindable C2CBillDetailsViewModel and static factories for the
 * activity_c2_c_bill_details layout. The constructor assigns each field once from its arguments in
 * declaration order. ActivityC2CBillDetailsBindingImpl supplies those arguments from its mapped
 * slots.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CBillDetailsViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;

public abstract class ActivityC2CBillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView billBottomIv;

  @NonNull
  public final RelativeLayout billBottomLayout;

  @NonNull
  public final ImageView icChanelLogo;

  @NonNull
  public final ImageView ivIsSuccess;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout loJumToWeb;

  @NonNull
  public final DefaultRecyclerView lvList;

  /**
   * This is the included toolbar's own binding rather than a View, so the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvCopyQr;

  @NonNull
  public final TextView tvIsSuccess;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getViewModel; ActivityC2CBillDetailsBindingImpl.setViewModel only stores it here
   * and does not request a rebind.
   */
  @Bindable
  protected C2CBillDetailsViewModel mViewModel;

  /**
   * Parameters are filled positionally from slot casts in the subclass. A swap between different
   * view types fails the cast, while a swap between two views of the same type, such as the four
   * TextViews, would quietly attach the wrong views.
   */
  protected ActivityC2CBillDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView billBottomIv, RelativeLayout billBottomLayout,
      ImageView icChanelLogo, ImageView ivIsSuccess, ImageView ivQr, LinearLayout loJumToWeb,
      DefaultRecyclerView lvList, ToolbarPublicBinding toolBar, TextView tvCopyQr,
      TextView tvIsSuccess, TextView tvMoney, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billBottomIv = billBottomIv;
    this.billBottomLayout = billBottomLayout;
    this.icChanelLogo = icChanelLogo;
    this.ivIsSuccess = ivIsSuccess;
    this.ivQr = ivQr;
    this.loJumToWeb = loJumToWeb;
    this.lvList = lvList;
    this.toolBar = toolBar;
    this.tvCopyQr = tvCopyQr;
    this.tvIsSuccess = tvIsSuccess;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable C2CBillDetailsViewModel viewModel);

  @Nullable
  public C2CBillDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the binding matches whatever DataBindingUtil currently has
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only given its layout
    // parameters.
    return ViewDataBinding.<ActivityC2CBillDetailsBinding>inflateInternal(inflater, R.layout.activity_c2_c_bill_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned tree stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityC2CBillDetailsBinding>inflateInternal(inflater, R.layout.activity_c2_c_bill_details, null, false, component);
  }

  public static ActivityC2CBillDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CBillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree through the same layout id that the inflate overloads use.
    return (ActivityC2CBillDetailsBinding)bind(component, view, R.layout.activity_c2_c_bill_details);
  }
}
