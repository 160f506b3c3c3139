/*
 * Declares the typed view references and the view-model slot for the activity_buy_success layout,
 * along with the factories that inflate or bind it. Each overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to the form that does, and that form ends in
 * inflateInternal or bind with R.layout.activity_buy_success. A subclass supplies setViewModel and
 * fills the fields through the constructor.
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
import com.zenremex.easypay.ui.viewmodel.BuySuccessViewModel;

public abstract class ActivityBuySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValid;

  /**
   * The subclass's setViewModel writes this field. It stays null until then, and getViewModel
   * returns it as it is.
   */
  @Bindable
  protected BuySuccessViewModel mViewModel;

  /**
   * Takes views that are already located, in the listed order. _localFieldCount sizes the parent's
   * table of observed objects.
   */
  protected ActivityBuySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarPublicBinding toolBar, TextView tvCardNumber, TextView tvHint, TextView tvPwd,
      TextView tvTitle, TextView tvValid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvCardNumber = tvCardNumber;
    this.tvHint = tvHint;
    this.tvPwd = tvPwd;
    this.tvTitle = tvTitle;
    this.tvValid = tvValid;
  }

  public abstract void setViewModel(@Nullable BuySuccessViewModel viewModel);

  @Nullable
  public BuySuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that have no component of their own get the
    // same result as from the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuySuccessBinding>inflateInternal(inflater, R.layout.activity_buy_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<ActivityBuySuccessBinding>inflateInternal(inflater, R.layout.activity_buy_success, null, false, component);
  }

  public static ActivityBuySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree. The cast assumes that view was inflated from activity_buy_success.
    return (ActivityBuySuccessBinding)bind(component, view, R.layout.activity_buy_success);
  }
}
