/*
 * Declares the typed view references and the view-model slot for the organisation transactions
 * screen, along with static methods that inflate or bind activity_org_transaction. The layout
 * holds three status tabs (pending, approved, rejected), each made of a LinearLayout, a TextView
 * and a plain bar View. It also has type and currency selectors, a pull-to-refresh list and a
 * no-data panel. The subclass constructor assigns every final field once. mViewModel is @Bindable
 * and is set only through the subclass setViewModel.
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
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.organization.ui.viewmodel.OrgTransactionViewModel;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityOrgTransactionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llApproved;

  @NonNull
  public final LinearLayout llControls;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llOperations;

  @NonNull
  public final LinearLayout llPending;

  @NonNull
  public final LinearLayout llRejected;

  /**
   * This is the clickable container around tvTransType.
   */
  @NonNull
  public final LinearLayout llTransType;

  @NonNull
  public final MyDefaultRecyclerView lvList;

  @NonNull
  public final PullToRefreshLayout plList;

  @NonNull
  public final ToolbarOrgPublicBinding toolBar;

  @NonNull
  public final TextView tvApproved;

  /**
   * The bar under each status label is held as a plain View, not a TextView.
   */
  @NonNull
  public final View tvApprovedBar;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final View tvPendingBar;

  @NonNull
  public final TextView tvRejected;

  @NonNull
  public final View tvRejectedBar;

  @NonNull
  public final TextView tvTransCurrency;

  @NonNull
  public final TextView tvTransType;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected OrgTransactionViewModel mViewModel;

  /**
   * The view parameters are assigned in order to the fields with matching names. _localFieldCount
   * tells the base class how many objects the subclass observes.
   */
  protected ActivityOrgTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llApproved, LinearLayout llControls, LinearLayout llNoData,
      LinearLayout llOperations, LinearLayout llPending, LinearLayout llRejected,
      LinearLayout llTransType, MyDefaultRecyclerView lvList, PullToRefreshLayout plList,
      ToolbarOrgPublicBinding toolBar, TextView tvApproved, View tvApprovedBar, TextView tvPending,
      View tvPendingBar, TextView tvRejected, View tvRejectedBar, TextView tvTransCurrency,
      TextView tvTransType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llApproved = llApproved;
    this.llControls = llControls;
    this.llNoData = llNoData;
    this.llOperations = llOperations;
    this.llPending = llPending;
    this.llRejected = llRejected;
    this.llTransType = llTransType;
    this.lvList = lvList;
    this.plList = plList;
    this.toolBar = toolBar;
    this.tvApproved = tvApproved;
    this.tvApprovedBar = tvApprovedBar;
    this.tvPending = tvPending;
    this.tvPendingBar = tvPendingBar;
    this.tvRejected = tvRejected;
    this.tvRejectedBar = tvRejectedBar;
    this.tvTransCurrency = tvTransCurrency;
    this.tvTransType = tvTransType;
  }

  /**
   * The subclass registers the model for change notifications and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OrgTransactionViewModel viewModel);

  @Nullable
  public OrgTransactionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrgTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityOrgTransactionBinding>inflateInternal(inflater, R.layout.activity_org_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrgTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view anywhere.
    return ViewDataBinding.<ActivityOrgTransactionBinding>inflateInternal(inflater, R.layout.activity_org_transaction, null, false, component);
  }

  public static ActivityOrgTransactionBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrgTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // activity_org_transaction.
    return (ActivityOrgTransactionBinding)bind(component, view, R.layout.activity_org_transaction);
  }
}
