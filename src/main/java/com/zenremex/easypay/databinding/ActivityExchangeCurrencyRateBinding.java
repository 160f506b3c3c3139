/*
 * Exposes the views of the activity_exchange_currency_rate layout, a toolbar with back and
 * right-hand controls and a RecyclerView, as typed final fields, plus a slot for an
 * ExchangeCurrencyRateViewModel. The static inflate and bind methods all target that one layout
 * resource, optionally with an explicit binding component, and the subclass decides what
 * setViewModel does.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.ExchangeCurrencyRateViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityExchangeCurrencyRateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ShapeableImageView ivRight;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Here the toolbar is a plain RelativeLayout inside this layout, not an included binding, so its
   * children are fields of this class directly.
   */
  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvRight;

  /**
   * Stays null until set; getViewModel only returns what setViewModel stored.
   */
  @Bindable
  protected ExchangeCurrencyRateViewModel mViewModel;

  /**
   * Each view argument is stored as given; the superclass gets only the component, the root and
   * the observed field count.
   */
  protected ActivityExchangeCurrencyRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout ivBack, ShapeableImageView ivRight, LinearLayout layoutRight,
      RecyclerView rvList, RelativeLayout toolBar, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.layoutRight = layoutRight;
    this.rvList = rvList;
    this.toolBar = toolBar;
    this.tvRight = tvRight;
  }

  public abstract void setViewModel(@Nullable ExchangeCurrencyRateViewModel viewModel);

  @Nullable
  public ExchangeCurrencyRateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExchangeCurrencyRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so common callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeCurrencyRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeCurrencyRateBinding>inflateInternal(inflater, R.layout.activity_exchange_currency_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeCurrencyRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeCurrencyRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, leaving the caller to attach the returned root.
    return ViewDataBinding.<ActivityExchangeCurrencyRateBinding>inflateInternal(inflater, R.layout.activity_exchange_currency_rate, null, false, component);
  }

  public static ActivityExchangeCurrencyRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeCurrencyRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast assumes the library returns this
    // layout's binding type.
    return (ActivityExchangeCurrencyRateBinding)bind(component, view, R.layout.activity_exchange_currency_rate);
  }
}
