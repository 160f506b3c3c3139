/*
 * Declares handles to the user more-info layout: an included toolbar binding and seventeen text
 * views, with a bindable C2CUserMoreInfoViewModel. setViewModel is abstract, so a concrete
 * subclass decides how the model reaches the views. The inflate overloads build a new tree from
 * activity_c2_c_user_more_info, and bind wraps an existing one. Overloads without a component pass
 * DataBindingUtil's default.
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
import com.zenremex.easypay.c2c.ui.viewmodel.C2CUserMoreInfoViewModel;

public abstract class ActivityC2CUserMoreInfoBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included toolbar_public layout, not a View.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAssemblyInfo;

  @NonNull
  public final TextView tvAssemblyOdd;

  @NonNull
  public final TextView tvAverageLoan;

  @NonNull
  public final TextView tvAverageRelease;

  @NonNull
  public final TextView tvCreatedDay;

  @NonNull
  public final TextView tvEquivalent;

  @NonNull
  public final TextView tvEquivalentInfo;

  @NonNull
  public final TextView tvEquivalentSymbol;

  @NonNull
  public final TextView tvFavorableRate;

  @NonNull
  public final TextView tvFirstDate;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTotalEquivalent;

  @NonNull
  public final TextView tvTotalEquivalentSymbol;

  @NonNull
  public final TextView tvTransactions;

  @NonNull
  public final TextView tvVolume;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected C2CUserMoreInfoViewModel mViewModel;

  /**
   * Eighteen handles arrive in this fixed order after the local field count; seventeen of them are
   * TextViews, so a misplaced argument still compiles and binds the wrong view.
   */
  protected ActivityC2CUserMoreInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarPublicBinding toolBar, TextView tvAssemblyInfo,
      TextView tvAssemblyOdd, TextView tvAverageLoan, TextView tvAverageRelease,
      TextView tvCreatedDay, TextView tvEquivalent, TextView tvEquivalentInfo,
      TextView tvEquivalentSymbol, TextView tvFavorableRate, TextView tvFirstDate,
      TextView tvNegative, TextView tvPositive, TextView tvRate, TextView tvTotalEquivalent,
      TextView tvTotalEquivalentSymbol, TextView tvTransactions, TextView tvVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvAssemblyInfo = tvAssemblyInfo;
    this.tvAssemblyOdd = tvAssemblyOdd;
    this.tvAverageLoan = tvAverageLoan;
    this.tvAverageRelease = tvAverageRelease;
    this.tvCreatedDay = tvCreatedDay;
    this.tvEquivalent = tvEquivalent;
    this.tvEquivalentInfo = tvEquivalentInfo;
    this.tvEquivalentSymbol = tvEquivalentSymbol;
    this.tvFavorableRate = tvFavorableRate;
    this.tvFirstDate = tvFirstDate;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvRate = tvRate;
    this.tvTotalEquivalent = tvTotalEquivalent;
    this.tvTotalEquivalentSymbol = tvTotalEquivalentSymbol;
    this.tvTransactions = tvTransactions;
    this.tvVolume = tvVolume;
  }

  public abstract void setViewModel(@Nullable C2CUserMoreInfoViewModel viewModel);

  @Nullable
  public C2CUserMoreInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the new tree; with attachToRoot false it is only consulted
   * and the tree is not attached to it.
   */
  @NonNull
  public static ActivityC2CUserMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CUserMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CUserMoreInfoBinding>inflateInternal(inflater, R.layout.activity_c2_c_user_more_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a parent until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityC2CUserMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityC2CUserMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CUserMoreInfoBinding>inflateInternal(inflater, R.layout.activity_c2_c_user_more_info, null, false, component);
  }

  public static ActivityC2CUserMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view tree already inflated from this layout, keyed by the same layout id that
   * inflate uses.
   */
  @Deprecated
  public static ActivityC2CUserMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityC2CUserMoreInfoBinding)bind(component, view, R.layout.activity_c2_c_user_more_info);
  }
}
