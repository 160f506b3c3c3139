/*
 * Holds typed references to the views of the activity_coin_market layout and a slot for a
 * CoinMarketViewModel, so callers reach each row's views as fields instead of looking them up by
 * id. The static inflate and bind factories hand the layout id to ViewDataBinding, which inflates
 * or wraps the view tree and builds the concrete subclass. That subclass passes every view into
 * the protected constructor and implements setViewModel. Each of the twenty rows has a
 * LinearLayout container, a price TextView, a variation TextView and a status ImageView, and an
 * included toolbar binding sits above them.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.CoinMarketViewModel;

/**
 * Abstract, so it can only be obtained through the inflate or bind factories below, which return
 * the subclass bound to this layout.
 */
public abstract class ActivityCoinMarketBinding extends ViewDataBinding {

  /**
   * This field and the status ImageView fields after it are assigned once in the constructor and
   * are final. They keep pointing at the same views for the life of the binding.
   */
  @NonNull
  public final ImageView ivAdaVariationStatus;

  @NonNull
  public final ImageView ivAtomVariationStatus;

  @NonNull
  public final ImageView ivAvaxVariationStatus;

  @NonNull
  public final ImageView ivBnbVariationStatus;

  @NonNull
  public final ImageView ivBtcVariationStatus;

  @NonNull
  public final ImageView ivBusdVariationStatus;

  @NonNull
  public final ImageView ivDaiVariationStatus;

  @NonNull
  public final ImageView ivDogeVariationStatus;

  @NonNull
  public final ImageView ivDotVariationStatus;

  @NonNull
  public final ImageView ivEthVariationStatus;

  @NonNull
  public final ImageView ivLinkVariationStatus;

  @NonNull
  public final ImageView ivLtcVariationStatus;

  @NonNull
  public final ImageView ivMaticVariationStatus;

  @NonNull
  public final ImageView ivShibVariationStatus;

  @NonNull
  public final ImageView ivSolVariationStatus;

  @NonNull
  public final ImageView ivTrxVariationStatus;

  @NonNull
  public final ImageView ivUniVariationStatus;

  @NonNull
  public final ImageView ivUsdcVariationStatus;

  @NonNull
  public final ImageView ivUsdtVariationStatus;

  @NonNull
  public final ImageView ivXrpVariationStatus;

  /**
   * These row containers are declared in alphabetical order of their suffix, not in on-screen
   * order. The constructor parameter list follows the same alphabetical order, so adding a row
   * means inserting it at the matching place in both.
   */
  @NonNull
  public final LinearLayout llAda;

  @NonNull
  public final LinearLayout llAtom;

  @NonNull
  public final LinearLayout llAvax;

  @NonNull
  public final LinearLayout llBnb;

  @NonNull
  public final LinearLayout llBtc;

  @NonNull
  public final LinearLayout llBusd;

  @NonNull
  public final LinearLayout llDai;

  @NonNull
  public final LinearLayout llDoge;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final LinearLayout llEth;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llLtc;

  @NonNull
  public final LinearLayout llMatic;

  @NonNull
  public final LinearLayout llShib;

  @NonNull
  public final LinearLayout llSol;

  @NonNull
  public final LinearLayout llTrx;

  @NonNull
  public final LinearLayout llUni;

  @NonNull
  public final LinearLayout llUsdc;

  @NonNull
  public final LinearLayout llUsdt;

  @NonNull
  public final LinearLayout llXrp;

  /**
   * Binding of the included toolbar layout rather than a plain View. Its own views are reached
   * through this object, and the subclass forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Price and variation TextViews come in pairs per row, price first, keeping the alphabetical row
   * order used by the other field groups.
   */
  @NonNull
  public final TextView tvAdaPrice;

  @NonNull
  public final TextView tvAdaVariation;

  @NonNull
  public final TextView tvAtomPrice;

  @NonNull
  public final TextView tvAtomVariation;

  @NonNull
  public final TextView tvAvaxPrice;

  @NonNull
  public final TextView tvAvaxVariation;

  @NonNull
  public final TextView tvBnbPrice;

  @NonNull
  public final TextView tvBnbVariation;

  @NonNull
  public final TextView tvBtcPrice;

  @NonNull
  public final TextView tvBtcVariation;

  @NonNull
  public final TextView tvBusdPrice;

  @NonNull
  public final TextView tvBusdVariation;

  @NonNull
  public final TextView tvDaiPrice;

  @NonNull
  public final TextView tvDaiVariation;

  @NonNull
  public final TextView tvDogePrice;

  @NonNull
  public final TextView tvDogeVariation;

  @NonNull
  public final TextView tvDotPrice;

  @NonNull
  public final TextView tvDotVariation;

  @NonNull
  public final TextView tvEthPrice;

  @NonNull
  public final TextView tvEthVariation;

  @NonNull
  public final TextView tvLinkPrice;

  @NonNull
  public final TextView tvLinkVariation;

  @NonNull
  public final TextView tvLtcPrice;

  @NonNull
  public final TextView tvLtcVariation;

  @NonNull
  public final TextView tvMaticPrice;

  @NonNull
  public final TextView tvMaticVariation;

  @NonNull
  public final TextView tvShibPrice;

  @NonNull
  public final TextView tvShibVariation;

  @NonNull
  public final TextView tvSolPrice;

  @NonNull
  public final TextView tvSolVariation;

  @NonNull
  public final TextView tvTrxPrice;

  @NonNull
  public final TextView tvTrxVariation;

  @NonNull
  public final TextView tvUniPrice;

  @NonNull
  public final TextView tvUniVariation;

  @NonNull
  public final TextView tvUsdcPrice;

  @NonNull
  public final TextView tvUsdcVariation;

  @NonNull
  public final TextView tvUsdtPrice;

  @NonNull
  public final TextView tvUsdtVariation;

  @NonNull
  public final TextView tvXrpPrice;

  @NonNull
  public final TextView tvXrpVariation;

  @Bindable
  protected CoinMarketViewModel mViewModel;

  /**
   * Receives every view already resolved and cast by the subclass. The argument order must match
   * the parameter order exactly, because all ImageView, LinearLayout and TextView parameters share
   * their types and a swap would still compile.
   */
  protected ActivityCoinMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdaVariationStatus, ImageView ivAtomVariationStatus,
      ImageView ivAvaxVariationStatus, ImageView ivBnbVariationStatus,
      ImageView ivBtcVariationStatus, ImageView ivBusdVariationStatus,
      ImageView ivDaiVariationStatus, ImageView ivDogeVariationStatus,
      ImageView ivDotVariationStatus, ImageView ivEthVariationStatus,
      ImageView ivLinkVariationStatus, ImageView ivLtcVariationStatus,
      ImageView ivMaticVariationStatus, ImageView ivShibVariationStatus,
      ImageView ivSolVariationStatus, ImageView ivTrxVariationStatus,
      ImageView ivUniVariationStatus, ImageView ivUsdcVariationStatus,
      ImageView ivUsdtVariationStatus, ImageView ivXrpVariationStatus, LinearLayout llAda,
      LinearLayout llAtom, LinearLayout llAvax, LinearLayout llBnb, LinearLayout llBtc,
      LinearLayout llBusd, LinearLayout llDai, LinearLayout llDoge, LinearLayout llDot,
      LinearLayout llEth, LinearLayout llLink, LinearLayout llLtc, LinearLayout llMatic,
      LinearLayout llShib, LinearLayout llSol, LinearLayout llTrx, LinearLayout llUni,
      LinearLayout llUsdc, LinearLayout llUsdt, LinearLayout llXrp, ToolbarPublicBinding toolBar,
      TextView tvAdaPrice, TextView tvAdaVariation, TextView tvAtomPrice, TextView tvAtomVariation,
      TextView tvAvaxPrice, TextView tvAvaxVariation, TextView tvBnbPrice, TextView tvBnbVariation,
      TextView tvBtcPrice, TextView tvBtcVariation, TextView tvBusdPrice, TextView tvBusdVariation,
      TextView tvDaiPrice, TextView tvDaiVariation, TextView tvDogePrice, TextView tvDogeVariation,
      TextView tvDotPrice, TextView tvDotVariation, TextView tvEthPrice, TextView tvEthVariation,
      TextView tvLinkPrice, TextView tvLinkVariation, TextView tvLtcPrice, TextView tvLtcVariation,
      TextView tvMaticPrice, TextView tvMaticVariation, TextView tvShibPrice,
      TextView tvShibVariation, TextView tvSolPrice, TextView tvSolVariation, TextView tvTrxPrice,
      TextView tvTrxVariation, TextView tvUniPrice, TextView tvUniVariation, TextView tvUsdcPrice,
      TextView tvUsdcVariation, TextView tvUsdtPrice, TextView tvUsdtVariation,
      TextView tvXrpPrice, TextView tvXrpVariation) {
    // _localFieldCount tells the base class how many observable local fields to track; the
    // subclass passes 2, one for the toolbar binding and one for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies with no null checks. The @NonNull promise on each field rests on the
    // caller supplying real views for every argument.
    this.ivAdaVariationStatus = ivAdaVariationStatus;
    this.ivAtomVariationStatus = ivAtomVariationStatus;
    this.ivAvaxVariationStatus = ivAvaxVariationStatus;
    this.ivBnbVariationStatus = ivBnbVariationStatus;
    this.ivBtcVariationStatus = ivBtcVariationStatus;
    this.ivBusdVariationStatus = ivBusdVariationStatus;
    this.ivDaiVariationStatus = ivDaiVariationStatus;
    this.ivDogeVariationStatus = ivDogeVariationStatus;
    this.ivDotVariationStatus = ivDotVariationStatus;
    this.ivEthVariationStatus = ivEthVariationStatus;
    this.ivLinkVariationStatus = ivLinkVariationStatus;
    this.ivLtcVariationStatus = ivLtcVariationStatus;
    this.ivMaticVariationStatus = ivMaticVariationStatus;
    this.ivShibVariationStatus = ivShibVariationStatus;
    this.ivSolVariationStatus = ivSolVariationStatus;
    this.ivTrxVariationStatus = ivTrxVariationStatus;
    this.ivUniVariationStatus = ivUniVariationStatus;
    this.ivUsdcVariationStatus = ivUsdcVariationStatus;
    this.ivUsdtVariationStatus = ivUsdtVariationStatus;
    this.ivXrpVariationStatus = ivXrpVariationStatus;
    this.llAda = llAda;
    this.llAtom = llAtom;
    this.llAvax = llAvax;
    this.llBnb = llBnb;
    this.llBtc = llBtc;
    this.llBusd = llBusd;
    this.llDai = llDai;
    this.llDoge = llDoge;
    this.llDot = llDot;
    this.llEth = llEth;
    this.llLink = llLink;
    this.llLtc = llLtc;
    this.llMatic = llMatic;
    this.llShib = llShib;
    this.llSol = llSol;
    this.llTrx = llTrx;
    this.llUni = llUni;
    this.llUsdc = llUsdc;
    this.llUsdt = llUsdt;
    this.llXrp = llXrp;
    this.toolBar = toolBar;
    this.tvAdaPrice = tvAdaPrice;
    this.tvAdaVariation = tvAdaVariation;
    this.tvAtomPrice = tvAtomPrice;
    this.tvAtomVariation = tvAtomVariation;
    this.tvAvaxPrice = tvAvaxPrice;
    this.tvAvaxVariation = tvAvaxVariation;
    this.tvBnbPrice = tvBnbPrice;
    this.tvBnbVariation = tvBnbVariation;
    this.tvBtcPrice = tvBtcPrice;
    this.tvBtcVariation = tvBtcVariation;
    this.tvBusdPrice = tvBusdPrice;
    this.tvBusdVariation = tvBusdVariation;
    this.tvDaiPrice = tvDaiPrice;
    this.tvDaiVariation = tvDaiVariation;
    this.tvDogePrice = tvDogePrice;
    this.tvDogeVariation = tvDogeVariation;
    this.tvDotPrice = tvDotPrice;
    this.tvDotVariation = tvDotVariation;
    this.tvEthPrice = tvEthPrice;
    this.tvEthVariation = tvEthVariation;
    this.tvLinkPrice = tvLinkPrice;
    this.tvLinkVariation = tvLinkVariation;
    this.tvLtcPrice = tvLtcPrice;
    this.tvLtcVariation = tvLtcVariation;
    this.tvMaticPrice = tvMaticPrice;
    this.tvMaticVariation = tvMaticVariation;
    this.tvShibPrice = tvShibPrice;
    this.tvShibVariation = tvShibVariation;
    this.tvSolPrice = tvSolPrice;
    this.tvSolVariation = tvSolVariation;
    this.tvTrxPrice = tvTrxPrice;
    this.tvTrxVariation = tvTrxVariation;
    this.tvUniPrice = tvUniPrice;
    this.tvUniVariation = tvUniVariation;
    this.tvUsdcPrice = tvUsdcPrice;
    this.tvUsdcVariation = tvUsdcVariation;
    this.tvUsdtPrice = tvUsdtPrice;
    this.tvUsdtVariation = tvUsdtVariation;
    this.tvXrpPrice = tvXrpPrice;
    this.tvXrpVariation = tvXrpVariation;
  }

  /**
   * Abstract so the subclass decides what assigning the view model triggers. Callers can pass null
   * to detach the current view model.
   */
  public abstract void setViewModel(@Nullable CoinMarketViewModel viewModel);

  /**
   * Returns whatever the last setViewModel stored. It is null before any view model is set or
   * after null is set.
   */
  @Nullable
  public CoinMarketViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that fills in the process-wide default binding component, which is null
   * unless one was registered with DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityCoinMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_coin_market, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCoinMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_coin_market through the standard LayoutInflater rules. A non-null
    // root supplies layout parameters, and attachToRoot true also adds the inflated tree to that
    // root. The cast is unchecked, so it relies on the layout id mapping to this binding type.
    return ViewDataBinding.<ActivityCoinMarketBinding>inflateInternal(inflater, R.layout.activity_coin_market, root, attachToRoot, component);
  }

  /**
   * Overload for inflating without a parent, such as an activity calling setContentView with the
   * binding's root afterwards.
   */
  @NonNull
  public static ActivityCoinMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, just as the three-argument inflate does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_coin_market, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCoinMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false attach. The layout's root view gets no parent-derived layout
    // parameters until it is added to a container.
    return ViewDataBinding.<ActivityCoinMarketBinding>inflateInternal(inflater, R.layout.activity_coin_market, null, false, component);
  }

  /**
   * Wraps a view tree that has already been inflated instead of inflating a new one.
   */
  @NonNull
  public static ActivityCoinMarketBinding bind(@NonNull View view) {
    // Shares the same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCoinMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds, so the view must be the root
    // of an inflated activity_coin_market layout for the cast to hold.
    return (ActivityCoinMarketBinding)bind(component, view, R.layout.activity_coin_market);
  }
}
