/*
 * Exposes the included toolbar binding and the agreement text view of the bind Alipay layout, and
 * holds the BindAliPayViewModel given through setViewModel. The static inflate and bind methods
 * all resolve against R.layout.activity_bind_alipay. The deprecated overloads take an explicit
 * binding component, while the others pass the library default. A subclass supplies the located
 * views and implements the setter.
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
import com.zenremex.easypay.ui.viewmodel.BindAliPayViewModel;

public abstract class ActivityBindAlipayBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Read by the concrete binding on every rebind. It is null until a view model is set.
   */
  @Bindable
  protected BindAliPayViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The two views come from
   * the mapped layout.
   */
  protected ActivityBindAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarPublicBinding toolBar, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvAgreement = tvAgreement;
  }

  /**
   * The concrete version registers the new value for change callbacks, sets a dirty bit and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BindAliPayViewModel viewModel);

  @Nullable
  public BindAliPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindAlipayBinding>inflateInternal(inflater, R.layout.activity_bind_alipay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root view comes back unattached and without a parent.
    return ViewDataBinding.<ActivityBindAlipayBinding>inflateInternal(inflater, R.layout.activity_bind_alipay, null, false, component);
  }

  public static ActivityBindAlipayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAlipayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating one, and casts the generic
    // result to this class.
    return (ActivityBindAlipayBinding)bind(component, view, R.layout.activity_bind_alipay);
  }
}
