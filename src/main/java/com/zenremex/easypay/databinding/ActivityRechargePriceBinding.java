/*
 * Declares the binding type for the recharge-price screen. Fields expose the views of
 * activity_recharge_price, the nested toolbar binding and a bindable RechargePriceViewModel.
 * Static factories inflate that layout or bind an existing view. The implementing class fills the
 * fields through the protected constructor and supplies setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.RechargePriceViewModel;

public abstract class ActivityRechargePriceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  /**
   * gvEntertainment and gvMoney share a type, and the constructor takes gvEntertainment first;
   * swapped arguments would still compile and would cross the two lists.
   */
  @NonNull
  public final DefaultRecyclerView gvEntertainment;

  @NonNull
  public final DefaultRecyclerView gvMoney;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvBuyCallRecord;

  @NonNull
  public final TextView tvBuyEntertainmentRecord;

  /**
   * Set by the implementation's setViewModel; it stays null until a view model is assigned.
   */
  @Bindable
  protected RechargePriceViewModel mViewModel;

  /**
   * The order of the view parameters must match the order of the implementation's slot casts,
   * since several share a type.
   */
  protected ActivityRechargePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAccount, DefaultRecyclerView gvEntertainment,
      DefaultRecyclerView gvMoney, ScrollView scView, ToolbarPublicBinding toolBar,
      TextView tvBuyCallRecord, TextView tvBuyEntertainmentRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.gvEntertainment = gvEntertainment;
    this.gvMoney = gvMoney;
    this.scView = scView;
    this.toolBar = toolBar;
    this.tvBuyCallRecord = tvBuyCallRecord;
    this.tvBuyEntertainmentRecord = tvBuyEntertainmentRecord;
  }

  public abstract void setViewModel(@Nullable RechargePriceViewModel viewModel);

  @Nullable
  public RechargePriceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRechargePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_recharge_price under root and returns its binding; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<ActivityRechargePriceBinding>inflateInternal(inflater, R.layout.activity_recharge_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: root is null and the view is not attached.
    return ViewDataBinding.<ActivityRechargePriceBinding>inflateInternal(inflater, R.layout.activity_recharge_price, null, false, component);
  }

  public static ActivityRechargePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_recharge_price.
    return (ActivityRechargePriceBinding)bind(component, view, R.layout.activity_recharge_price);
  }
}
