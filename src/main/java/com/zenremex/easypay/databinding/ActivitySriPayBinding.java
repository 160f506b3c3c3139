/*
 * Abstract binding for the activity_sri_pay layout: it holds the views that layout exposes by id
 * and the bindable view model. The exposed views are a list, the included toolbar's own binding
 * and two text views. Its static inflate and bind methods create a new view tree or attach to an
 * existing one, both returning the concrete binding for this layout. Callers get a binding first
 * and then hand it a model through setViewModel, which the concrete subclass implements.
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
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.SriPayViewModel;

public abstract class ActivitySriPayBinding extends ViewDataBinding {
  @NonNull
  public final MyDefaultRecyclerView lvList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  @Bindable
  protected SriPayViewModel mViewModel;

  protected ActivitySriPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDefaultRecyclerView lvList, ToolbarPublicBinding toolBar, TextView tvMoney, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
  }

  public abstract void setViewModel(@Nullable SriPayViewModel viewModel);

  @Nullable
  public SriPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySriPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so this is the usual entry point; the overload below
    // takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySriPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned views are not
    // added to it.
    return ViewDataBinding.<ActivitySriPayBinding>inflateInternal(inflater, R.layout.activity_sri_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySriPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySriPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySriPayBinding>inflateInternal(inflater, R.layout.activity_sri_pay, null, false, component);
  }

  public static ActivitySriPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySriPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_sri_pay layout for the cast to hold.
    return (ActivitySriPayBinding)bind(component, view, R.layout.activity_sri_pay);
  }
}
