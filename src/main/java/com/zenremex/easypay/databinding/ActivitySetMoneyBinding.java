/*
 * Base type for the set-money screen binding: it exposes the amount and remark edit texts and the
 * included toolbar binding as public final fields, and holds the SetMoneyViewModel for its
 * subclass. All inflate and bind factories target the activity_set_money layout, and the overloads
 * without a component supply DataBindingUtil's default component. setViewModel is left to the
 * subclass, which also observes the view model's text fields.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.SetMoneyViewModel;

public abstract class ActivitySetMoneyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected SetMoneyViewModel mViewModel;

  /**
   * The set-money subclass passes 4 here: remark, money, the view model and the toolbar.
   */
  protected ActivitySetMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etRemark, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etRemark = etRemark;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable SetMoneyViewModel viewModel);

  @Nullable
  public SetMoneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters, following
    // LayoutInflater rules.
    return ViewDataBinding.<ActivitySetMoneyBinding>inflateInternal(inflater, R.layout.activity_set_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivitySetMoneyBinding>inflateInternal(inflater, R.layout.activity_set_money, null, false, component);
  }

  public static ActivitySetMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_set_money layout; the resulting binding is
    // cast to this type.
    return (ActivitySetMoneyBinding)bind(component, view, R.layout.activity_set_money);
  }
}
