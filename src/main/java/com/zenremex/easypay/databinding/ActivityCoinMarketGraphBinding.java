/*
 * Gives typed access to the views of the coin market graph layout and to its bound
 * CoinMarketGraphViewModel. The static inflate and bind factories either inflate
 * R.layout.activity_coin_market_graph or wrap a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which do the work through ViewDataBinding. A concrete subclass hands every view to the
 * constructor and implements setViewModel, which writes mViewModel for getViewModel to read.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.CoinMarketGraphViewModel;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ActivityCoinMarketGraphBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView ivVariationStatus;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView pointValue;

  /**
   * Binding of the included toolbar layout, not a View; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvMarketCap;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSupply;

  @NonNull
  public final TextView tvVariation;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView week;

  @NonNull
  public final TextView year;

  /**
   * Written by the subclass's setViewModel and null until that is called.
   */
  @Bindable
  protected CoinMarketGraphViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order, and _localFieldCount sets how many
   * observed objects ViewDataBinding tracks for change callbacks.
   */
  protected ActivityCoinMarketGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, TextView day, TextView hour, ImageView ivVariationStatus, TextView month,
      TextView pointValue, ToolbarPublicBinding toolBar, TextView tvChange, TextView tvMarketCap,
      TextView tvPrice, TextView tvRank, TextView tvSupply, TextView tvVariation, TextView tvVolume,
      TextView week, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.day = day;
    this.hour = hour;
    this.ivVariationStatus = ivVariationStatus;
    this.month = month;
    this.pointValue = pointValue;
    this.toolBar = toolBar;
    this.tvChange = tvChange;
    this.tvMarketCap = tvMarketCap;
    this.tvPrice = tvPrice;
    this.tvRank = tvRank;
    this.tvSupply = tvSupply;
    this.tvVariation = tvVariation;
    this.tvVolume = tvVolume;
    this.week = week;
    this.year = year;
  }

  public abstract void setViewModel(@Nullable CoinMarketGraphViewModel viewModel);

  @Nullable
  public CoinMarketGraphViewModel getViewModel() {
    // Returns null if no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCoinMarketGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityCoinMarketGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given component and returns its binding cast
    // to this type.
    return ViewDataBinding.<ActivityCoinMarketGraphBinding>inflateInternal(inflater, R.layout.activity_coin_market_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinMarketGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityCoinMarketGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and the caller must add it to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityCoinMarketGraphBinding>inflateInternal(inflater, R.layout.activity_coin_market_graph, null, false, component);
  }

  @NonNull
  public static ActivityCoinMarketGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @Deprecated
  public static ActivityCoinMarketGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from R.layout.activity_coin_market_graph; the layout
    // id picks the binding class, so the cast matches.
    return (ActivityCoinMarketGraphBinding)bind(component, view, R.layout.activity_coin_market_graph);
  }
}
