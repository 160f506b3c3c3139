/*
 * Declares the typed view holder for the C2C confirm-receipt layout: one final field per
 * identified view, the included toolbar as its own binding, and the bindable view model reference.
 * The constructor stores the views handed in by a subclass, which must pass them in exactly this
 * parameter order. The static inflate and bind methods route to ViewDataBinding's inflateInternal
 * or bind with the activity_c2_c_confirm_receipt layout. Overloads without a component argument
 * fill in DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CConfirmReceiptViewModel;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.view.CountDownTextView;

public abstract class ActivityC2CConfirmReceiptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPull;

  /**
   * Typed as a TextView, not an ImageView.
   */
  @NonNull
  public final TextView ivRemind;

  @NonNull
  public final LinearLayout layoutFree;

  @NonNull
  public final MyDefaultRecyclerView lvList;

  @NonNull
  public final SwipeRefreshLayout plRefresh;

  /**
   * The included toolbar is exposed as its own binding object rather than as a view.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvCertificateNumber;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCommissionRate;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHandlingFee;

  @NonNull
  public final TextView tvLumpSum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Held as the project's CountDownTextView type, so callers can use that class's methods without
   * a cast.
   */
  @NonNull
  public final CountDownTextView tvRemain;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUser;

  /**
   * Set by the subclass in setViewModel and returned by getViewModel, so it may be null.
   */
  @Bindable
  protected C2CConfirmReceiptViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored without checks, so a
   * subclass that swaps two TextView arguments would bind the wrong views with no error.
   */
  protected ActivityC2CConfirmReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDrop, ImageView ivIcon, ImageView ivPull,
      TextView ivRemind, LinearLayout layoutFree, MyDefaultRecyclerView lvList,
      SwipeRefreshLayout plRefresh, ToolbarPublicBinding toolBar, TextView tvAccountTitle,
      TextView tvAppeal, TextView tvCertificateNumber, TextView tvChat, TextView tvCode,
      TextView tvCommissionRate, TextView tvConfirm, TextView tvHandlingFee, TextView tvLumpSum,
      TextView tvName, TextView tvOrderNumber, TextView tvPrice, TextView tvQuantity,
      CountDownTextView tvRemain, TextView tvTerms, TextView tvType, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDrop = ivDrop;
    this.ivIcon = ivIcon;
    this.ivPull = ivPull;
    this.ivRemind = ivRemind;
    this.layoutFree = layoutFree;
    this.lvList = lvList;
    this.plRefresh = plRefresh;
    this.toolBar = toolBar;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAppeal = tvAppeal;
    this.tvCertificateNumber = tvCertificateNumber;
    this.tvChat = tvChat;
    this.tvCode = tvCode;
    this.tvCommissionRate = tvCommissionRate;
    this.tvConfirm = tvConfirm;
    this.tvHandlingFee = tvHandlingFee;
    this.tvLumpSum = tvLumpSum;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvRemain = tvRemain;
    this.tvTerms = tvTerms;
    this.tvType = tvType;
    this.tvUser = tvUser;
  }

  /**
   * The subclass implementation also registers the model for change callbacks and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable C2CConfirmReceiptViewModel viewModel);

  @Nullable
  public C2CConfirmReceiptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, supplying the default component; root
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id decides which layout is inflated; the caller's component is passed
    // through unchanged.
    return ViewDataBinding.<ActivityC2CConfirmReceiptBinding>inflateInternal(inflater, R.layout.activity_c2_c_confirm_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CConfirmReceiptBinding>inflateInternal(inflater, R.layout.activity_c2_c_confirm_receipt, null, false, component);
  }

  public static ActivityC2CConfirmReceiptBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CConfirmReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to activity_c2_c_confirm_receipt, the layout id handed to
    // bind.
    return (ActivityC2CConfirmReceiptBinding)bind(component, view, R.layout.activity_c2_c_confirm_receipt);
  }
}
