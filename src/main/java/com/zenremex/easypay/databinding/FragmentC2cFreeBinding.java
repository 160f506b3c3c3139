/*
 * Exposes the views of the fragment_c2c_free layout as final fields together with a bindable
 * C2CFreeViewModel. The static inflate and bind methods route through ViewDataBinding using the
 * fragment_c2c_free layout id, which returns the concrete subclass already populated with views.
 * Callers then hand over a view model through the abstract setViewModel, and the subclass turns it
 * into view updates.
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
import com.zenremex.easypay.c2c.ui.viewmodel.C2CFreeViewModel;
import com.zenremex.easypay.c2c.view.filter.FilterViewWithoutIcon;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Only the declared view types are exposed; fvFilter is a FilterViewWithoutIcon, and tabLayout
 * comes from the Material tabs library.
 */
public abstract class FragmentC2cFreeBinding extends ViewDataBinding {
  @NonNull
  public final FilterViewWithoutIcon fvFilter;

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final View noData;

  @NonNull
  public final PullToRefreshLayout plList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final View vDivider;

  /**
   * Bindable, so changes to it can be announced under its property id; it is null until a view
   * model is set.
   */
  @Bindable
  protected C2CFreeViewModel mViewModel;

  /**
   * The nine views must arrive in this exact order, which the subclass follows when it casts its
   * bindings array.
   */
  protected FragmentC2cFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterViewWithoutIcon fvFilter, DefaultRecyclerView lvList, View noData,
      PullToRefreshLayout plList, TabLayout tabLayout, TextView textView7, TextView tvBuy,
      TextView tvSell, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fvFilter = fvFilter;
    this.lvList = lvList;
    this.noData = noData;
    this.plList = plList;
    this.tabLayout = tabLayout;
    this.textView7 = textView7;
    this.tvBuy = tvBuy;
    this.tvSell = tvSell;
    this.vDivider = vDivider;
  }

  /**
   * Get the C2CFreeViewModel, or null if not available
   *
   * @return the C2CFreeViewModel
   */
  @Nullable
  public C2CFreeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * @param viewModel the viewModel to set
   */
  public abstract void setViewModel(@Nullable C2CFreeViewModel viewModel);

  @NonNull
  public static FragmentC2cFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentC2cFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate paths end here or in the parentless variant below, both keyed to
    // R.layout.fragment_c2c_free.
    return ViewDataBinding.<FragmentC2cFreeBinding>inflateInternal(inflater, R.layout.fragment_c2c_free, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentC2cFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentC2cFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentC2cFreeBinding>inflateInternal(inflater, R.layout.fragment_c2c_free, null, false, component);
  }

  @NonNull
  public static FragmentC2cFreeBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentC2cFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_c2c_free tree for the cast to this type to hold.
    return (FragmentC2cFreeBinding)bind(component, view, R.layout.fragment_c2c_free);
  }
}
