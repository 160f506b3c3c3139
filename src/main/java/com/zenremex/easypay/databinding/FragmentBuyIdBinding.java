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
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.BuyIdViewModel;

public abstract class FragmentBuyIdBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected BuyIdViewModel mViewModel;

  protected FragmentBuyIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultCheckBox cbSelectDelete,
      EditText etSearch,
      DefaultRecyclerView lvList,
      TextView tvAgreement,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
    this.etSearch = etSearch;
    this.lvList = lvList;
    this.tvAgreement = tvAgreement;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable BuyIdViewModel viewModel);

  @Nullable
  public BuyIdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBuyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_buy_id, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBuyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyIdBinding>inflateInternal(inflater, R.layout.fragment_buy_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_buy_id, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBuyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyIdBinding>inflateInternal(inflater, R.layout.fragment_buy_id, null, false, component);
  }

  public static FragmentBuyIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBuyIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuyIdBinding)bind(component, view, R.layout.fragment_buy_id);
  }
}
