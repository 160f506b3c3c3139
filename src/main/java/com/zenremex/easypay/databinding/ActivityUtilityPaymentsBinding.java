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
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.UtilityPaymentsViewModel;

public abstract class ActivityUtilityPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFavorite;

  @NonNull
  public final RecyclerView lvFavorite;

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final View vFavorite;

  @NonNull
  public final View vService;

  @Bindable
  protected UtilityPaymentsViewModel mViewModel;

  protected ActivityUtilityPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFavorite,
      RecyclerView lvFavorite,
      DefaultRecyclerView lvList,
      ToolbarPublicBinding toolBar,
      TextView tvCountry,
      View vFavorite,
      View vService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFavorite = layoutFavorite;
    this.lvFavorite = lvFavorite;
    this.lvList = lvList;
    this.toolBar = toolBar;
    this.tvCountry = tvCountry;
    this.vFavorite = vFavorite;
    this.vService = vService;
  }

  public abstract void setViewModel(@Nullable UtilityPaymentsViewModel viewModel);

  @Nullable
  public UtilityPaymentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUtilityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_utility_payments, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUtilityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUtilityPaymentsBinding>inflateInternal(inflater, R.layout.activity_utility_payments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUtilityPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_utility_payments, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUtilityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUtilityPaymentsBinding>inflateInternal(inflater, R.layout.activity_utility_payments, null, false, component);
  }

  public static ActivityUtilityPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUtilityPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUtilityPaymentsBinding)bind(component, view, R.layout.activity_utility_payments);
  }
}
