/*
 * Declares the typed view handles and the view-model slot for the currency-selling layout, leaving
 * setViewModel to the generated subclass. Instances come from the static inflate and bind methods.
 * All of them resolve to activity_c2_c_sell_currency and differ only in parent handling and in
 * whether a binding component is given. The overloads without a component pass DataBindingUtil's
 * default one. The constructor only stores each view reference after the base class records the
 * root and the observable-slot count.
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
import com.zenremex.easypay.c2c.ui.viewmodel.C2CSellCurrencyViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;

public abstract class ActivityC2CSellCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final DefaultRecyclerView gvList;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final ImageView ivPull;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final LinearLayout layoutSell;

  /**
   * This holds the binding of the included toolbar layout, not a view, so the toolbar's views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarPublicBlueBinding toolBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvByAmount;

  @NonNull
  public final TextView tvByQuantity;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final TextView tvUnivalent;

  @Bindable
  protected C2CSellCurrencyViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects. The view arguments arrive
   * in the order the subclass pulls them from mapBindings' array.
   */
  protected ActivityC2CSellCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, DefaultRecyclerView gvList, ImageView ivDrop, ImageView ivPull,
      LinearLayout layoutInput, LinearLayout layoutSell, ToolbarPublicBlueBinding toolBar,
      TextView tvAll, TextView tvBalance, TextView tvByAmount, TextView tvByQuantity,
      TextView tvCode, TextView tvHint, TextView tvLimit, TextView tvLimitType, TextView tvName,
      TextView tvPayMethod, TextView tvQuantity, TextView tvSell, TextView tvSum, TextView tvSymbol,
      TextView tvTerms, TextView tvTimeLimit, TextView tvUnivalent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.gvList = gvList;
    this.ivDrop = ivDrop;
    this.ivPull = ivPull;
    this.layoutInput = layoutInput;
    this.layoutSell = layoutSell;
    this.toolBar = toolBar;
    this.tvAll = tvAll;
    this.tvBalance = tvBalance;
    this.tvByAmount = tvByAmount;
    this.tvByQuantity = tvByQuantity;
    this.tvCode = tvCode;
    this.tvHint = tvHint;
    this.tvLimit = tvLimit;
    this.tvLimitType = tvLimitType;
    this.tvName = tvName;
    this.tvPayMethod = tvPayMethod;
    this.tvQuantity = tvQuantity;
    this.tvSell = tvSell;
    this.tvSum = tvSum;
    this.tvSymbol = tvSymbol;
    this.tvTerms = tvTerms;
    this.tvTimeLimit = tvTimeLimit;
    this.tvUnivalent = tvUnivalent;
  }

  public abstract void setViewModel(@Nullable C2CSellCurrencyViewModel viewModel);

  @Nullable
  public C2CSellCurrencyViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CSellCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is attached to root only when attachToRoot is true; a root may still be passed so
    // layout parameters come from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CSellCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CSellCurrencyBinding>inflateInternal(inflater, R.layout.activity_c2_c_sell_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CSellCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CSellCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityC2CSellCurrencyBinding>inflateInternal(inflater, R.layout.activity_c2_c_sell_currency, null, false, component);
  }

  @NonNull
  public static ActivityC2CSellCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CSellCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating one; the cast narrows the
    // base result to this type.
    return (ActivityC2CSellCurrencyBinding)bind(component, view, R.layout.activity_c2_c_sell_currency);
  }
}
