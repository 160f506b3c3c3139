/*
 * Declares the typed view fields and the view model slot for the bind-email screen, with static
 * factories that inflate or bind activity_bind_email. A concrete subclass supplies the mapped
 * views to the constructor and implements setViewModel.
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
import com.zenremex.easypay.ui.viewmodel.BindEmailViewModel;
import com.zenremex.easypay.view.ClearEditText;
import com.zenremex.easypay.view.CountDownButtonView;

public abstract class ActivityBindEmailBinding extends ViewDataBinding {
  public final CountDownButtonView btnQueryCode;

  public final ClearEditText etEmail;

  public final ToolbarPublicBinding toolBar;

  public final EditText tvCode;

  public final TextView tvConfirm;

  public final TextView tvVerify;

  /**
   * Read through getViewModel; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected BindEmailViewModel mViewModel;

  protected ActivityBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownButtonView btnQueryCode, ClearEditText etEmail, ToolbarPublicBinding toolBar,
      EditText tvCode, TextView tvConfirm, TextView tvVerify) {
    // The base class receives the count of observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQueryCode = btnQueryCode;
    this.etEmail = etEmail;
    this.toolBar = toolBar;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvVerify = tvVerify;
  }

  public abstract void setViewModel(@Nullable BindEmailViewModel viewModel);

  @Nullable
  public BindEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default from DataBindingUtil is used and the call passes
    // to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindEmailBinding>inflateInternal(inflater, R.layout.activity_bind_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached to anything.
    return ViewDataBinding.<ActivityBindEmailBinding>inflateInternal(inflater, R.layout.activity_bind_email, null, false, component);
  }

  @NonNull
  public static ActivityBindEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must come from activity_bind_email for the cast to hold.
    return (ActivityBindEmailBinding)bind(component, view, R.layout.activity_bind_email);
  }
}
