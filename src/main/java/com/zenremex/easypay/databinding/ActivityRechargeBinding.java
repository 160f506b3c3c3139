/*
 * Declares the binding type for the recharge screen. Public final fields hold the views of the
 * activity_recharge layout, the nested toolbar binding and a bindable RechargeViewModel. Static
 * factories either inflate that layout or bind a view that is already inflated. Implementations
 * supply setViewModel and fill the fields through the protected constructor, which passes the
 * local observable field count on to ViewDataBinding.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.RechargeViewModel;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivFlagImage;

  @NonNull
  public final LinearLayout layoutRechargeModel;

  @NonNull
  public final LinearLayout lvCountry;

  /**
   * A binding of the included toolbar layout rather than a plain view, so its own bindings run as
   * part of this one.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final DefaultRecyclerView rvPay;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConvertedAmount;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvCurrencyType;

  @Bindable
  protected RechargeViewModel mViewModel;

  /**
   * The views arrive already cast from the implementation's slot array; _localFieldCount sizes the
   * table of observed objects kept by the base class.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, ImageView ivFlagImage, LinearLayout layoutRechargeModel,
      LinearLayout lvCountry, DefaultRecyclerView rvPay, ToolbarPublicBinding toolBar,
      TextView tvConfirm, TextView tvConvertedAmount, TextView tvCountryName,
      TextView tvCurrencyType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.ivFlagImage = ivFlagImage;
    this.layoutRechargeModel = layoutRechargeModel;
    this.lvCountry = lvCountry;
    this.rvPay = rvPay;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
    this.tvConvertedAmount = tvConvertedAmount;
    this.tvCountryName = tvCountryName;
    this.tvCurrencyType = tvCurrencyType;
  }

  public abstract void setViewModel(@Nullable RechargeViewModel viewModel);

  @Nullable
  public RechargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the layout is inflated under root and
    // attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the variant below passes a null root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds the activity_recharge layout; the cast relies on the
    // returned binding being of this type.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
