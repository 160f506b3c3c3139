/*
 * Abstract binding for the activity_pay_model layout. It exposes the layout's views as final
 * fields and holds a PayModelViewModel for a subclass to bind. Every inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_pay_model. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.PayModelViewModel;

public abstract class ActivityPayModelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRechargeModel;

  @NonNull
  public final DefaultRecyclerView lvList;

  /**
   * This is the binding object of a nested layout rather than a view, so the toolbar's own views
   * are reached through its fields.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  /**
   * This is null until the subclass's setViewModel stores a value; getViewModel only returns
   * whatever is held.
   */
  @Bindable
  protected PayModelViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects, and each slot is watched
   * separately for change notifications.
   */
  protected ActivityPayModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRechargeModel, DefaultRecyclerView lvList, ToolbarPublicBinding toolBar,
      TextView tvConfirm, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRechargeModel = layoutRechargeModel;
    this.lvList = lvList;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
  }

  public abstract void setViewModel(PayModelViewModel viewModel);

  public PayModelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPayModelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayModelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the returned view.
    return ViewDataBinding.<ActivityPayModelBinding>inflateInternal(inflater, R.layout.activity_pay_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayModelBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root stays detached until the caller adds it to a
    // container.
    return ViewDataBinding.<ActivityPayModelBinding>inflateInternal(inflater, R.layout.activity_pay_model, null, false, component);
  }

  public static ActivityPayModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayModelBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view already inflated from activity_pay_model, and the cast assumes the base
    // method returns this binding type.
    return (ActivityPayModelBinding)bind(component, view, R.layout.activity_pay_model);
  }
}
