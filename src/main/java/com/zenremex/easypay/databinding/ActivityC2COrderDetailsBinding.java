/*
 * Exposes the views of the C2C order details layout as typed final fields, holds the view model
 * bound to that layout, and offers static helpers that inflate the layout or attach to a view
 * already inflated from it. A concrete subclass looks the views up and passes them to the
 * protected constructor, which only stores them. setViewModel is abstract, so the subclass decides
 * how a new model marks the bindings stale and schedules a rebind. Every inflate and bind path
 * goes through ViewDataBinding with the activity_c2_c_order_details layout id, and the data
 * binding library picks the concrete binding for that id.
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
import com.zenremex.easypay.c2c.ui.viewmodel.C2COrderDetailsViewModel;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.view.CountDownTextView;

/**
 * Abstract, so instances come only from the factories below or from a subclass; each view field is
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityC2COrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView ivRemind;

  @NonNull
  public final LinearLayout layoutFree;

  @NonNull
  public final MyDefaultRecyclerView lvList;

  @NonNull
  public final SwipeRefreshLayout plRefresh;

  /**
   * Last view model handed to setViewModel; it is null until then, or after null is set. It is
   * marked bindable so a change can be announced to property listeners.
   */
  @Bindable
  protected C2COrderDetailsViewModel mViewModel;

  /**
   * This holds the binding object for the included toolbar layout rather than a view, so the
   * toolbar's own bindings can run alongside this one.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCertificateNumber;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCommissionRate;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvHandlingFee;

  @NonNull
  public final TextView tvLumpSum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final CountDownTextView tvRemain;

  @NonNull
  public final TextView tvSaleTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnderAppeal;

  @NonNull
  public final TextView tvUser;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register
   * through updateRegistration. The view arguments must come in the same order the subclass casts
   * them from its slot array.
   */
  protected ActivityC2COrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView ivRemind, LinearLayout layoutFree, MyDefaultRecyclerView lvList,
      SwipeRefreshLayout plRefresh, ToolbarPublicBinding toolBar, TextView tvAccountTitle,
      TextView tvAppeal, TextView tvBuyTitle, TextView tvCancel, TextView tvCertificateNumber,
      TextView tvChat, TextView tvCode, TextView tvCommissionRate, TextView tvContactService,
      TextView tvDescribe, TextView tvHandlingFee, TextView tvLumpSum, TextView tvName,
      TextView tvNameTitle, TextView tvOrderNumber, TextView tvPrice, TextView tvQuantity,
      TextView tvRealName, CountDownTextView tvRemain, TextView tvSaleTitle, TextView tvStatus,
      TextView tvTime, TextView tvType, TextView tvUnderAppeal, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivRemind = ivRemind;
    this.layoutFree = layoutFree;
    this.lvList = lvList;
    this.plRefresh = plRefresh;
    this.toolBar = toolBar;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAppeal = tvAppeal;
    this.tvBuyTitle = tvBuyTitle;
    this.tvCancel = tvCancel;
    this.tvCertificateNumber = tvCertificateNumber;
    this.tvChat = tvChat;
    this.tvCode = tvCode;
    this.tvCommissionRate = tvCommissionRate;
    this.tvContactService = tvContactService;
    this.tvDescribe = tvDescribe;
    this.tvHandlingFee = tvHandlingFee;
    this.tvLumpSum = tvLumpSum;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvRealName = tvRealName;
    this.tvRemain = tvRemain;
    this.tvSaleTitle = tvSaleTitle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUnderAppeal = tvUnderAppeal;
    this.tvUser = tvUser;
  }

  /**
   * Implementations store the model, observe it and request a rebind. Null is accepted and clears
   * what the model had bound.
   */
  public abstract void setViewModel(@Nullable C2COrderDetailsViewModel viewModel);

  @Nullable
  public C2COrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2COrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the binding component set globally through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2COrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters. When attachToRoot is true, root
    // also receives the inflated view as a child.
    return ViewDataBinding.<ActivityC2COrderDetailsBinding>inflateInternal(inflater, R.layout.activity_c2_c_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2COrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2COrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityC2COrderDetailsBinding>inflateInternal(inflater, R.layout.activity_c2_c_order_details, null, false, component);
  }

  /**
   * For a view already inflated from the order details layout: the library looks up or creates the
   * binding for that view and this layout id.
   */
  public static ActivityC2COrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2COrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityC2COrderDetailsBinding)bind(component, view, R.layout.activity_c2_c_order_details);
  }
}
