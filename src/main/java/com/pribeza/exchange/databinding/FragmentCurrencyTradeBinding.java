/*
 * Binds the trade screen layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_currency_trade and hands its root to bind. bind looks up each required child
 * by id and calls the private constructor only when all of them are found. The resulting object
 * holds one final field per child plus the root, so callers reach every widget without repeated
 * lookups. Lookups run in a fixed sequence inside a labeled block, and the first absent id becomes
 * a NullPointerException naming that id. The included empty-state layout is handed over as its own
 * binding, not as a bare View.
 */
package com.pribeza.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.pribeza.exchange.R;
import com.pribeza.exchange.components.CustomSeekBar;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The widget fields are
 * public and final, so callers read them directly but cannot reassign them.
 */
public final class FragmentCurrencyTradeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout bottomTabLayout;

  @NonNull
  public final EditText etCost;

  @NonNull
  public final EditText etCostMarket;

  @NonNull
  public final EditText etRate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoinMinus;

  @NonNull
  public final ImageView ivCoinPlus;

  @NonNull
  public final ImageView ivUsdtMinus;

  @NonNull
  public final ImageView ivUsdtPlus;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llBuySellSelector;

  @NonNull
  public final LinearLayout llCoinAmount;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearProgressIndicator loadMoreProgress;

  /**
   * Holds the binding of the included layout rather than its View, so code reaches that layout
   * through this object.
   */
  @NonNull
  public final EmptyLayoutBinding noData;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final RecyclerView rvAsk;

  @NonNull
  public final RecyclerView rvBid;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomSeekBar slider;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvBuy;

  /**
   * Typed as EditText, unlike the TextView fields that share its prefix, so callers get the
   * editable widget found under tv_coin_amount.
   */
  @NonNull
  public final EditText tvCoinAmount;

  @NonNull
  public final TextView tvCurrencyPair;

  @NonNull
  public final TextView tvEst;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCurrency;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateSmall;

  @NonNull
  public final TextView tvSell;

  /**
   * Private, so instances come only from bind. Because bind rejects every null lookup before
   * calling this, each field is non-null for the lifetime of the object.
   */
  private FragmentCurrencyTradeBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout bottomTabLayout, @NonNull EditText etCost, @NonNull EditText etCostMarket,
      @NonNull EditText etRate, @NonNull ImageView ivBack, @NonNull ImageView ivCoinMinus,
      @NonNull ImageView ivCoinPlus, @NonNull ImageView ivUsdtMinus, @NonNull ImageView ivUsdtPlus,
      @NonNull LinearLayout left, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llBuySellSelector, @NonNull LinearLayout llCoinAmount,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llRate, @NonNull LinearLayout llSell,
      @NonNull LinearProgressIndicator loadMoreProgress, @NonNull EmptyLayoutBinding noData,
      @NonNull LinearLayout right, @NonNull RecyclerView rvAsk, @NonNull RecyclerView rvBid,
      @NonNull RecyclerView rvOrders, @NonNull NestedScrollView scrollView,
      @NonNull CustomSeekBar slider, @NonNull TextView tvAction,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvBuy, @NonNull EditText tvCoinAmount,
      @NonNull TextView tvCurrencyPair, @NonNull TextView tvEst, @NonNull TextView tvLimit,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvMax, @NonNull TextView tvMaxTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceCurrency, @NonNull TextView tvRate,
      @NonNull TextView tvRateSmall, @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.bottomTabLayout = bottomTabLayout;
    this.etCost = etCost;
    this.etCostMarket = etCostMarket;
    this.etRate = etRate;
    this.ivBack = ivBack;
    this.ivCoinMinus = ivCoinMinus;
    this.ivCoinPlus = ivCoinPlus;
    this.ivUsdtMinus = ivUsdtMinus;
    this.ivUsdtPlus = ivUsdtPlus;
    this.left = left;
    this.llBuy = llBuy;
    this.llBuySellSelector = llBuySellSelector;
    this.llCoinAmount = llCoinAmount;
    this.llDetails = llDetails;
    this.llRate = llRate;
    this.llSell = llSell;
    this.loadMoreProgress = loadMoreProgress;
    this.noData = noData;
    this.right = right;
    this.rvAsk = rvAsk;
    this.rvBid = rvBid;
    this.rvOrders = rvOrders;
    this.scrollView = scrollView;
    this.slider = slider;
    this.tvAction = tvAction;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvBuy = tvBuy;
    this.tvCoinAmount = tvCoinAmount;
    this.tvCurrencyPair = tvCurrencyPair;
    this.tvEst = tvEst;
    this.tvLimit = tvLimit;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMax = tvMax;
    this.tvMaxTitle = tvMaxTitle;
    this.tvPrice = tvPrice;
    this.tvPriceCurrency = tvPriceCurrency;
    this.tvRate = tvRate;
    this.tvRateSmall = tvRateSmall;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind. Through inflate, that is the freshly inflated layout root,
    // which is attached to parent only if attachToParent was true.
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it. It also keeps the returned View as the layout root; with true,
    // LayoutInflater.inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_currency_trade, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if an id is missing, the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose tree matches this layout. rootView must be a
   * LinearLayout, because the final constructor call casts it.
   */
  @NonNull
  public static FragmentCurrencyTradeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    // Success returns from inside the block, so the statements after it run only after a break.
    // Example: if et_rate is absent, the three earlier lookups succeed, id equals R.id.et_rate at
    // the break, and the exception names et_rate.
    missingId: {
      id = R.id.bottom_tab_layout;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no view has the id. The result is cast to the local variable's type, so
      // a view of another class throws ClassCastException here instead of being reported as
      // missing.
      TabLayout bottomTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabLayout == null) {
        break missingId;
      }

      id = R.id.et_cost;
      EditText etCost = ViewBindings.findChildViewById(rootView, id);
      if (etCost == null) {
        break missingId;
      }

      id = R.id.et_cost_market;
      EditText etCostMarket = ViewBindings.findChildViewById(rootView, id);
      if (etCostMarket == null) {
        break missingId;
      }

      id = R.id.et_rate;
      EditText etRate = ViewBindings.findChildViewById(rootView, id);
      if (etRate == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coin_minus;
      ImageView ivCoinMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinMinus == null) {
        break missingId;
      }

      id = R.id.iv_coin_plus;
      ImageView ivCoinPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinPlus == null) {
        break missingId;
      }

      id = R.id.iv_usdt_minus;
      ImageView ivUsdtMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivUsdtMinus == null) {
        break missingId;
      }

      id = R.id.iv_usdt_plus;
      ImageView ivUsdtPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivUsdtPlus == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_buy_sell_selector;
      LinearLayout llBuySellSelector = ViewBindings.findChildViewById(rootView, id);
      if (llBuySellSelector == null) {
        break missingId;
      }

      id = R.id.ll_coin_amount;
      LinearLayout llCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCoinAmount == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.ll_sell;
      LinearLayout llSell = ViewBindings.findChildViewById(rootView, id);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.loadMoreProgress;
      LinearProgressIndicator loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      id = R.id.no_data;
      // Kept as a plain View, because the null check covers only the include's root. That View is
      // then handed to EmptyLayoutBinding.bind.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The constructor receives this binding, so noData exposes the included layout through
      // EmptyLayoutBinding and not as a View.
      EmptyLayoutBinding binding_noData = EmptyLayoutBinding.bind(noData);

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rv_ask;
      RecyclerView rvAsk = ViewBindings.findChildViewById(rootView, id);
      if (rvAsk == null) {
        break missingId;
      }

      id = R.id.rv_bid;
      RecyclerView rvBid = ViewBindings.findChildViewById(rootView, id);
      if (rvBid == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.slider;
      CustomSeekBar slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_available_balance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount;
      EditText tvCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency_pair;
      TextView tvCurrencyPair = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyPair == null) {
        break missingId;
      }

      id = R.id.tv_est;
      TextView tvEst = ViewBindings.findChildViewById(rootView, id);
      if (tvEst == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_marketPrice;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_max_title;
      TextView tvMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_currency;
      TextView tvPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_small;
      TextView tvRateSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvRateSmall == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Argument order must match the
      // constructor's parameter list exactly: many neighbours share a type, so a swapped pair
      // would still compile and silently wire the wrong widget.
      return new FragmentCurrencyTradeBinding((LinearLayout) rootView, bottomTabLayout, etCost,
          etCostMarket, etRate, ivBack, ivCoinMinus, ivCoinPlus, ivUsdtMinus, ivUsdtPlus, left,
          llBuy, llBuySellSelector, llCoinAmount, llDetails, llRate, llSell, loadMoreProgress,
          binding_noData, right, rvAsk, rvBid, rvOrders, scrollView, slider, tvAction,
          tvAvailableBalance, tvBuy, tvCoinAmount, tvCurrencyPair, tvEst, tvLimit, tvMarketPrice,
          tvMax, tvMaxTitle, tvPrice, tvPriceCurrency, tvRate, tvRateSmall, tvSell);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here exposes a mismatch between layout and binding at bind time, instead of at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
