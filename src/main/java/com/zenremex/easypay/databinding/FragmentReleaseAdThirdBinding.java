/*
 * Gives typed access to the views of the fragment_release_ad_third layout and to the
 * ReleaseAdThirdViewModel bound to it. The inflate overloads create the layout, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component parameter pass
 * DataBindingUtil's default component on to the deprecated overloads that take one. A subclass
 * such as FragmentReleaseAdThirdBindingImpl passes the views to the constructor and implements
 * setViewModel; getViewModel reads the protected field that subclass writes.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdThirdViewModel;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;

/**
 * Abstract so that the subclass decides how the view model is applied; every public view field is
 * fixed once by the constructor and never reassigned.
 */
public abstract class FragmentReleaseAdThirdBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbGreater;

  @NonNull
  public final DefaultCheckBox cbRegister;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etOrderAutomatic;

  @NonNull
  public final EditText etRegisterDay;

  @NonNull
  public final EditText etTransaction;

  @NonNull
  public final RadioGroup layoutOnline;

  @NonNull
  public final RadioButton rbLater;

  @NonNull
  public final RadioButton rbNow;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvOrderAutomaticNumber;

  @NonNull
  public final TextView tvRegisterTitle1;

  @NonNull
  public final TextView tvRegisterTitle2;

  @NonNull
  public final TextView tvTransactionNumber;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged, so callers must
   * allow for null.
   */
  @Bindable
  protected ReleaseAdThirdViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects may get listeners;
   * FragmentReleaseAdThirdBindingImpl passes 1, for the view model. Each view argument is stored
   * as given, so a caller that passes them in the wrong order puts a view in the wrong field.
   */
  protected FragmentReleaseAdThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultCheckBox cbGreater, DefaultCheckBox cbRegister, EditText etAmount,
      EditText etOrderAutomatic, EditText etRegisterDay, EditText etTransaction,
      RadioGroup layoutOnline, RadioButton rbLater, RadioButton rbNow, TextView tvAmountTitle,
      TextView tvCode, TextView tvOrderAutomaticNumber, TextView tvRegisterTitle1,
      TextView tvRegisterTitle2, TextView tvTransactionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGreater = cbGreater;
    this.cbRegister = cbRegister;
    this.etAmount = etAmount;
    this.etOrderAutomatic = etOrderAutomatic;
    this.etRegisterDay = etRegisterDay;
    this.etTransaction = etTransaction;
    this.layoutOnline = layoutOnline;
    this.rbLater = rbLater;
    this.rbNow = rbNow;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCode = tvCode;
    this.tvOrderAutomaticNumber = tvOrderAutomaticNumber;
    this.tvRegisterTitle1 = tvRegisterTitle1;
    this.tvRegisterTitle2 = tvRegisterTitle2;
    this.tvTransactionNumber = tvTransactionNumber;
  }

  /**
   * Left to the subclass, which chooses whether setting the model also registers for changes or
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable ReleaseAdThirdViewModel viewModel);

  @Nullable
  public ReleaseAdThirdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReleaseAdThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating with the default component keeps any binding adapters set through
    // DataBindingUtil.setDefaultComponent in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleaseAdThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaches it only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<FragmentReleaseAdThirdBinding>inflateInternal(inflater, R.layout.fragment_release_ad_third, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReleaseAdThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleaseAdThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentReleaseAdThirdBinding>inflateInternal(inflater, R.layout.fragment_release_ad_third, null, false, component);
  }

  public static FragmentReleaseAdThirdBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_release_ad_third, such as a fragment's
    // root; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReleaseAdThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (FragmentReleaseAdThirdBinding)bind(component, view, R.layout.fragment_release_ad_third);
  }
}
