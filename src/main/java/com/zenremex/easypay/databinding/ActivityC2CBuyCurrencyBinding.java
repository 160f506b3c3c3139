/*
 * Declares typed handles to the views of the activity_c2_c_buy_currency layout, plus a slot for a
 * C2CBuyCurrencyViewModel. The views include an amount input, a list, two toggle images, many text
 * views and an included blue toolbar binding. The constructor only stores the views that the
 * subclass extracted. The static inflate and bind overloads all pass into the data binding library
 * with that single layout resource, and the forms without a component supply DataBindingUtil's
 * default component. Instances come from these factories, and then setViewModel, which the
 * subclass implements, attaches the model.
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
import com.zenremex.easypay.c2c.ui.viewmodel.C2CBuyCurrencyViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;

public abstract class ActivityC2CBuyCurrencyBinding extends ViewDataBinding {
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
   * lnByAmount and lnByQuantity are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View lnByAmount;

  @NonNull
  public final View lnByQuantity;

  /**
   * toolBar is a nested binding rather than a view, so its views are reached through its getRoot
   * and fields. ActivityC2CBuyCurrencyBindingImpl forwards invalidation, pending checks and the
   * lifecycle owner to it.
   */
  @NonNull
  public final ToolbarPublicBlueBinding toolBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBuy;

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
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final TextView tvTransactionTerms;

  @NonNull
  public final TextView tvUnivalent;

  /**
   * The subclass's setViewModel assigns this field; getViewModel returns it, which is null until a
   * model is set.
   */
  @Bindable
  protected C2CBuyCurrencyViewModel mViewModel;

  protected ActivityC2CBuyCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, DefaultRecyclerView gvList, ImageView ivDrop, ImageView ivPull,
      LinearLayout layoutInput, LinearLayout layoutSell, View lnByAmount, View lnByQuantity,
      ToolbarPublicBlueBinding toolBar, TextView tvAll, TextView tvBuy, TextView tvByAmount,
      TextView tvByQuantity, TextView tvCode, TextView tvHint, TextView tvLimit,
      TextView tvLimitType, TextView tvName, TextView tvQuantity, TextView tvSum,
      TextView tvSymbol, TextView tvTerms, TextView tvTimeLimit, TextView tvTransactionTerms,
      TextView tvUnivalent) {
    // Java matches these parameters by position, and many of them share the TextView type. If the
    // subclass passed two TextViews in the wrong order, it would compile and silently swap the
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.gvList = gvList;
    this.ivDrop = ivDrop;
    this.ivPull = ivPull;
    this.layoutInput = layoutInput;
    this.layoutSell = layoutSell;
    this.lnByAmount = lnByAmount;
    this.lnByQuantity = lnByQuantity;
    this.toolBar = toolBar;
    this.tvAll = tvAll;
    this.tvBuy = tvBuy;
    this.tvByAmount = tvByAmount;
    this.tvByQuantity = tvByQuantity;
    this.tvCode = tvCode;
    this.tvHint = tvHint;
    this.tvLimit = tvLimit;
    this.tvLimitType = tvLimitType;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
    this.tvSum = tvSum;
    this.tvSymbol = tvSymbol;
    this.tvTerms = tvTerms;
    this.tvTimeLimit = tvTimeLimit;
    this.tvTransactionTerms = tvTransactionTerms;
    this.tvUnivalent = tvUnivalent;
  }

  public abstract void setViewModel(@Nullable C2CBuyCurrencyViewModel viewModel);

  @Nullable
  public C2CBuyCurrencyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CBuyCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CBuyCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it, following LayoutInflater's rules.
    return ViewDataBinding.<ActivityC2CBuyCurrencyBinding>inflateInternal(inflater, R.layout.activity_c2_c_buy_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CBuyCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CBuyCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the caller must attach the root view of the returned binding.
    return ViewDataBinding.<ActivityC2CBuyCurrencyBinding>inflateInternal(inflater, R.layout.activity_c2_c_buy_currency, null, false, component);
  }

  public static ActivityC2CBuyCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CBuyCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view tree that already exists, and the layout id selects which
    // binding class the library constructs.
    return (ActivityC2CBuyCurrencyBinding)bind(component, view, R.layout.activity_c2_c_buy_currency);
  }
}
