/*
 * Gives typed access to the activity_pay_manger layout's LinearLayout layoutShow and its included
 * toolbar binding, and holds the PayMangerViewModel variable. The static inflate and bind
 * factories all load or bind the activity_pay_manger resource, and the forms without a component
 * use DataBindingUtil's default one. The concrete subclass implements setViewModel and applies the
 * view model's commands to the views.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.PayMangerViewModel;

public abstract class ActivityPayMangerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutShow;

  @Bindable
  protected PayMangerViewModel mViewModel;

  /**
   * The included toolbar_public layout is exposed as its own binding, not as a plain view.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * The subclass passes views it has already found in the inflated layout; _localFieldCount sizes
   * the base class's observed-field table.
   */
  protected ActivityPayMangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutShow, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShow = layoutShow;
    this.toolBar = toolBar;
  }

  @Nullable
  public PayMangerViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PayMangerViewModel viewModel);

  @NonNull
  public static ActivityPayMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit binding component in place of the default.
    return ViewDataBinding.<ActivityPayMangerBinding>inflateInternal(inflater, R.layout.activity_pay_manger, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayMangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view is not attached anywhere.
    return ViewDataBinding.<ActivityPayMangerBinding>inflateInternal(inflater, R.layout.activity_pay_manger, null, false, component);
  }

  public static ActivityPayMangerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayMangerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_pay_manger.
    return (ActivityPayMangerBinding)bind(component, view, R.layout.activity_pay_manger);
  }
}
