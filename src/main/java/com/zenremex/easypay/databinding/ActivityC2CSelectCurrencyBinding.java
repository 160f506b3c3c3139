/*
 * Exposes the select-currency layout as typed fields: a search bar with its input and two icons,
 * the list, and the included blue toolbar. It also holds the bound C2CSelectCurrencyViewModel,
 * which the subclass sets through setViewModel. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind, both with
 * R.layout.activity_c2_c_select_currency. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are assigned only in the
 * constructor.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CSelectCurrencyViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;

public abstract class ActivityC2CSelectCurrencyBinding extends ViewDataBinding {
  /**
   * The container for the search row; etSearch, ivSearch and ivClearSearch are separate fields
   * beside it.
   */
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed as DefaultRecyclerView, so callers get that class's API directly without casting.
   */
  @NonNull
  public final DefaultRecyclerView lvList;

  /**
   * A nested binding for the included toolbar_public_blue-style toolbar, the same type that the
   * recharge-details screen uses.
   */
  @NonNull
  public final ToolbarPublicBlueBinding toolBar;

  @Bindable
  protected C2CSelectCurrencyViewModel mViewModel;

  /**
   * Stores the six views handed in by the subclass. _localFieldCount is passed straight through to
   * ViewDataBinding.
   */
  protected ActivityC2CSelectCurrencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearch, EditText etSearch, ImageView ivClearSearch,
      ImageView ivSearch, DefaultRecyclerView lvList, ToolbarPublicBlueBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivClearSearch = ivClearSearch;
    this.ivSearch = ivSearch;
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  /**
   * Abstract so that the implementation can register the model and schedule a rebind as well as
   * store it.
   */
  public abstract void setViewModel(@Nullable C2CSelectCurrencyViewModel viewModel);

  @Nullable
  public C2CSelectCurrencyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and attachToRoot set to true also adds the inflated
   * view to that root.
   */
  @NonNull
  public static ActivityC2CSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate paths with a parent converge here with a fixed layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityC2CSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CSelectCurrencyBinding>inflateInternal(inflater, R.layout.activity_c2_c_select_currency, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityC2CSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CSelectCurrencyBinding>inflateInternal(inflater, R.layout.activity_c2_c_select_currency, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component, and casts the
   * framework result to this type.
   */
  public static ActivityC2CSelectCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CSelectCurrencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityC2CSelectCurrencyBinding)bind(component, view, R.layout.activity_c2_c_select_currency);
  }
}
