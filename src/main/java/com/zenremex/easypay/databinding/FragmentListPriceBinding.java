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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.ListPriceViewModel;

public abstract class FragmentListPriceBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final SwipeRefreshLayout plRefresh;

  @NonNull
  public final TextView tvExchangeCurrency;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected ListPriceViewModel mViewModel;

  protected FragmentListPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvList,
      SwipeRefreshLayout plRefresh,
      TextView tvExchangeCurrency,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.plRefresh = plRefresh;
    this.tvExchangeCurrency = tvExchangeCurrency;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable ListPriceViewModel viewModel);

  @Nullable
  public ListPriceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentListPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_list_price, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentListPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListPriceBinding>inflateInternal(inflater, R.layout.fragment_list_price, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_list_price, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentListPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListPriceBinding>inflateInternal(inflater, R.layout.fragment_list_price, null, false, component);
  }

  public static FragmentListPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentListPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListPriceBinding)bind(component, view, R.layout.fragment_list_price);
  }
}
