/*
 * Base type for the pay-money screen binding: it exposes an edit text, a DefaultRecyclerView, the
 * included toolbar binding and two text views as public final fields, and holds the
 * SetPayMoneyViewModel for its subclass. Every inflate and bind factory resolves to the
 * activity_set_pay_money layout. The overloads without a component pass DataBindingUtil's default
 * component, and the deprecated ones take one explicitly. The subclass supplies setViewModel and
 * the binding work.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.SetPayMoneyViewModel;

public abstract class ActivitySetPayMoneyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final DefaultRecyclerView gvMoney;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTotalMoney;

  @Bindable
  protected SetPayMoneyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the views come from
   * the slots mapBindings filled.
   */
  protected ActivitySetPayMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, DefaultRecyclerView gvMoney, ToolbarPublicBinding toolBar,
      TextView tvConfirm, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.gvMoney = gvMoney;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
    this.tvTotalMoney = tvTotalMoney;
  }

  public abstract void setViewModel(@Nullable SetPayMoneyViewModel viewModel);

  @Nullable
  public SetPayMoneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters, following
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_set_pay_money and returns its binding cast to this type.
    return ViewDataBinding.<ActivitySetPayMoneyBinding>inflateInternal(inflater, R.layout.activity_set_pay_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivitySetPayMoneyBinding>inflateInternal(inflater, R.layout.activity_set_pay_money, null, false, component);
  }

  public static ActivitySetPayMoneyBinding bind(@NonNull View view) {
    // Uses the default component, the same one the component-less inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPayMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_set_pay_money layout; the resulting
    // binding is cast to this type.
    return (ActivitySetPayMoneyBinding)bind(component, view, R.layout.activity_set_pay_money);
  }
}
