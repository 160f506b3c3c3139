/*
 * Declares typed handles for the bind bank card layout: the account ClearEditText, the card holder
 * EditText, the included toolbar binding, and the agreement and bank type text views. It also
 * holds the BindBankCardViewModel the layout binds to. Callers obtain an instance from a static
 * inflate or bind method keyed to R.layout.activity_bind_bank_card. A subclass passes the located
 * views into the constructor and implements setViewModel.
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
import com.zenremex.easypay.ui.viewmodel.BindBankCardViewModel;
import com.zenremex.easypay.view.ClearEditText;

public abstract class ActivityBindBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final EditText etCardHolder;

  /**
   * A binding for the included toolbar layout rather than a view, so the toolbar has its own
   * binding state.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBankType;

  /**
   * Holds the last value given to setViewModel and is null until then.
   */
  @Bindable
  protected BindBankCardViewModel mViewModel;

  /**
   * Each view argument is kept in the final field of the same name. _localFieldCount goes to the
   * base class as the number of observable slots.
   */
  protected ActivityBindBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etAccount, EditText etCardHolder, ToolbarPublicBinding toolBar,
      TextView tvAgreement, TextView tvBankType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCardHolder = etCardHolder;
    this.toolBar = toolBar;
    this.tvAgreement = tvAgreement;
    this.tvBankType = tvBankType;
  }

  /**
   * Subclasses choose how the new view model is observed. Null is allowed.
   */
  public abstract void setViewModel(@Nullable BindBankCardViewModel viewModel);

  @Nullable
  public BindBankCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so callers avoid the deprecated overload that
    // takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindBankCardBinding>inflateInternal(inflater, R.layout.activity_bind_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root view is created unattached and without a parent.
    return ViewDataBinding.<ActivityBindBankCardBinding>inflateInternal(inflater, R.layout.activity_bind_bank_card, null, false, component);
  }

  public static ActivityBindBankCardBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding returned for this layout id to this class.
    return (ActivityBindBankCardBinding)bind(component, view, R.layout.activity_bind_bank_card);
  }
}
