/*
 * Declares typed references to the views of the activity_bill layout: a pull-to-refresh list, a
 * no-data placeholder, the included toolbar binding, and three filter labels, each with its own
 * underline view. It also holds the BillViewModel they are bound to. The static inflate and bind
 * methods return the binding for R.layout.activity_bill. setViewModel is left to the concrete
 * class, which stores the model in mViewModel and refreshes the views.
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
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.BillViewModel;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final View noData;

  @NonNull
  public final PullToRefreshLayout plList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDisbursement;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final View vAll;

  @NonNull
  public final View vDisbursement;

  @NonNull
  public final View vEarnings;

  /**
   * Set only by the subclass's setViewModel; read by getViewModel and by the inverse text
   * listener.
   */
  @Bindable
  protected BillViewModel mViewModel;

  /**
   * The concrete class passes views from its mapped slots in this parameter order; swapping two
   * arguments of the same type would still compile but wire the wrong view.
   */
  protected ActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvList, View noData, PullToRefreshLayout plList,
      ToolbarPublicBinding toolBar, TextView tvAll, TextView tvDisbursement, TextView tvEarnings,
      View vAll, View vDisbursement, View vEarnings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.noData = noData;
    this.plList = plList;
    this.toolBar = toolBar;
    this.tvAll = tvAll;
    this.tvDisbursement = tvDisbursement;
    this.tvEarnings = tvEarnings;
    this.vAll = vAll;
    this.vDisbursement = vDisbursement;
    this.vEarnings = vEarnings;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind; passing null binds empty
   * text and null commands in ActivityBillBindingImpl.
   */
  public abstract void setViewModel(@Nullable BillViewModel viewModel);

  @Nullable
  public BillViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_bill under root, attaching it when attachToRoot is true.
   */
  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, null, false, component);
  }

  /**
   * Binds a view inflated from activity_bill; the result is cast to this type.
   */
  public static ActivityBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillBinding)bind(component, view, R.layout.activity_bill);
  }
}
