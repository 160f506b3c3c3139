/*
 * Holds non-null handles to the views of the coin market fragment layout, grouped per coin into a
 * row LinearLayout, a price TextView, a variation TextView and a variation-status ImageView, plus
 * a bindable CoinMarketFragmentViewModel reference. Instances come from the static inflate and
 * bind methods. These hand the fragment_coin_market layout id to ViewDataBinding and return the
 * binding object created for that layout. A subclass supplies the view references through the
 * protected constructor and implements setViewModel. getViewModel returns whatever that setter
 * stored.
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
import com.zenremex.easypay.ui.viewmodel.CoinMarketFragmentViewModel;

/**
 * Abstract, so callers depend only on these fields and methods, while the concrete subclass does
 * the view mapping and tracks dirty state.
 */
public abstract class FragmentCoinMarketBinding extends ViewDataBinding {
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
   * Row containers, one per coin, declared in the same alphabetical coin order as the icon and
   * text groups. That declaration order also fixes the order of the constructor's parameters.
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
   * Each coin has a Price and a Variation TextView declared as an adjacent pair, so the
   * constructor takes them interleaved rather than all prices first.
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

  /**
   * Bindable view model slot. It is protected so the subclass setter can write it directly, and
   * nullable because nothing requires a model to be set.
   */
  @Bindable
  protected CoinMarketFragmentViewModel mViewModel;

  /**
   * Takes the binding component, the root view and the count of observable local fields for the
   * superclass, then one view per field in declaration order. Many parameters share a type, so
   * passing arguments out of order compiles fine but wires one coin's view to another coin's
   * field.
   */
  protected FragmentCoinMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
      LinearLayout llUsdc, LinearLayout llUsdt, LinearLayout llXrp, TextView tvAdaPrice,
      TextView tvAdaVariation, TextView tvAtomPrice, TextView tvAtomVariation,
      TextView tvAvaxPrice, TextView tvAvaxVariation, TextView tvBnbPrice, TextView tvBnbVariation,
      TextView tvBtcPrice, TextView tvBtcVariation, TextView tvBusdPrice, TextView tvBusdVariation,
      TextView tvDaiPrice, TextView tvDaiVariation, TextView tvDogePrice, TextView tvDogeVariation,
      TextView tvDotPrice, TextView tvDotVariation, TextView tvEthPrice, TextView tvEthVariation,
      TextView tvLinkPrice, TextView tvLinkVariation, TextView tvLtcPrice, TextView tvLtcVariation,
      TextView tvMaticPrice, TextView tvMaticVariation, TextView tvShibPrice,
      TextView tvShibVariation, TextView tvSolPrice, TextView tvSolVariation, TextView tvTrxPrice,
      TextView tvTrxVariation, TextView tvUniPrice, TextView tvUniVariation,
      TextView tvUsdcPrice, TextView tvUsdcVariation, TextView tvUsdtPrice,
      TextView tvUsdtVariation, TextView tvXrpPrice, TextView tvXrpVariation) {
    // The superclass must be initialised first; it keeps the root view and uses the local field
    // count to size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference assignments with no view lookup, so each argument must already be the
    // correct view found by the caller.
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
   * Abstract, so the concrete binding owns how a model is stored; getViewModel below reads back
   * the field that implementation writes.
   */
  public abstract void setViewModel(@Nullable CoinMarketFragmentViewModel viewModel);

  @Nullable
  public CoinMarketFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that forwards to the four-argument version with the library's default
   * binding component, so callers need not pass one.
   */
  @NonNull
  public static FragmentCoinMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes the binding component explicitly; the three-argument overload
   * supplies the default instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCoinMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_coin_market, optionally into root, and returns
    // the binding for that layout typed by the explicit type witness. When attachToRoot is true
    // the inflated tree is added to root.
    return ViewDataBinding.<FragmentCoinMarketBinding>inflateInternal(inflater, R.layout.fragment_coin_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoinMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that forwards with the default component and ends up inflating with a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent no container layout params are applied and nothing is attached, so the
    // caller must add the returned binding's root view itself.
    return ViewDataBinding.<FragmentCoinMarketBinding>inflateInternal(inflater, R.layout.fragment_coin_market, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one, so the view passed in should be the
   * root of a fragment_coin_market layout.
   */
  @NonNull
  public static FragmentCoinMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves the binding for this view against the fixed
    // fragment_coin_market layout id, which is what makes the downcast to this type valid.
    return (FragmentCoinMarketBinding)bind(component, view, R.layout.fragment_coin_market);
  }
}
