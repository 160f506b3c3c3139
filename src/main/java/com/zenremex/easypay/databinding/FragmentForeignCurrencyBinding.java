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
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.ForeignCurrencyViewModel;

public abstract class FragmentForeignCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvWatchMore;

  @Bindable
  protected ForeignCurrencyViewModel mViewModel;

  protected FragmentForeignCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      TextView tvWatchMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvWatchMore = tvWatchMore;
  }

  public abstract void setViewModel(@Nullable ForeignCurrencyViewModel viewModel);

  @Nullable
  public ForeignCurrencyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForeignCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_foreign_currency, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentForeignCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForeignCurrencyBinding>inflateInternal(inflater, R.layout.fragment_foreign_currency, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForeignCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_foreign_currency, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentForeignCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForeignCurrencyBinding>inflateInternal(inflater, R.layout.fragment_foreign_currency, null, false, component);
  }

  public static FragmentForeignCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentForeignCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForeignCurrencyBinding)bind(component, view, R.layout.fragment_foreign_currency);
  }
}
