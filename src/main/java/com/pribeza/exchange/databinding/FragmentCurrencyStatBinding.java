/*
 * Gives typed access to the views of the fragment_currency_stat layout, whose root must be a
 * LinearLayout. The inflate overloads build the view tree from that layout resource and pass its
 * root to bind. bind looks up every required child by resource ID, wraps the included shimmer view
 * in its own ExchangeChartShimmerBinding, and passes all results to the private constructor. If
 * any lookup finds nothing, bind throws a NullPointerException naming that resource, so every view
 * field of a returned instance is non-null.
 */
package com.pribeza.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.pribeza.exchange.R;
import com.pribeza.exchange.components.RoundImageView;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; each field is final and fixed for the life of the binding.
 */
public final class FragmentCurrencyStatBinding implements ViewBinding {
  /**
   * The layout's root view, cast in bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Chart view type from the MPAndroidChart library, bound like any other child.
   */
  @NonNull
  public final CandleStickChart candleStick;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivCoin;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llOrderBookTitles;

  @NonNull
  public final LinearLayout llRelease;

  @NonNull
  public final LinearLayout llTrade;

  @NonNull
  public final LinearLayout llTradesTitles;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTradesList;

  /**
   * Not a View but the nested binding for the included shimmer layout; its inner views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final ExchangeChartShimmerBinding shimmer;

  @NonNull
  public final TextView tv15m;

  @NonNull
  public final TextView tv1h;

  @NonNull
  public final TextView tv24Operating;

  @NonNull
  public final TextView tv30m;

  @NonNull
  public final TextView tv6h;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCoinName24;

  @NonNull
  public final TextView tvCoinReleaseText;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvExtraTime;

  @NonNull
  public final TextView tvHigh24;

  @NonNull
  public final TextView tvHrs;

  @NonNull
  public final TextView tvLow24;

  @NonNull
  public final TextView tvMins;

  @NonNull
  public final TextView tvOrderBook;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateDiff;

  @NonNull
  public final TextView tvRateSmall;

  @NonNull
  public final TextView tvSecs;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrades;

  @NonNull
  public final TextView tvUsdt24;

  @NonNull
  public final TextView tvVolume24;

  /**
   * Only bind calls this, with arguments in exactly this order; adding a view to the layout means
   * adding a field, a parameter, an assignment here and a lookup in bind, in matching positions.
   */
  private FragmentCurrencyStatBinding(@NonNull LinearLayout rootView,
      @NonNull CandleStickChart candleStick, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivCoin, @NonNull LinearLayout llAll, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llOrderBookTitles, @NonNull LinearLayout llRelease,
      @NonNull LinearLayout llTrade, @NonNull LinearLayout llTradesTitles,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvTradesList,
      @NonNull ExchangeChartShimmerBinding shimmer, @NonNull TextView tv15m, @NonNull TextView tv1h,
      @NonNull TextView tv24Operating, @NonNull TextView tv30m, @NonNull TextView tv6h,
      @NonNull TextView tvBuy, @NonNull TextView tvCoinName24,
      @NonNull TextView tvCoinReleaseText, @NonNull TextView tvDays,
      @NonNull TextView tvExtraTime, @NonNull TextView tvHigh24, @NonNull TextView tvHrs,
      @NonNull TextView tvLow24, @NonNull TextView tvMins, @NonNull TextView tvOrderBook,
      @NonNull TextView tvRate, @NonNull TextView tvRateDiff, @NonNull TextView tvRateSmall,
      @NonNull TextView tvSecs, @NonNull TextView tvSell, @NonNull TextView tvTitle,
      @NonNull TextView tvTrades, @NonNull TextView tvUsdt24, @NonNull TextView tvVolume24) {
    this.rootView = rootView;
    this.candleStick = candleStick;
    this.ivBack = ivBack;
    this.ivCoin = ivCoin;
    this.llAll = llAll;
    this.llDetails = llDetails;
    this.llOrderBookTitles = llOrderBookTitles;
    this.llRelease = llRelease;
    this.llTrade = llTrade;
    this.llTradesTitles = llTradesTitles;
    this.rvList = rvList;
    this.rvTradesList = rvTradesList;
    this.shimmer = shimmer;
    this.tv15m = tv15m;
    this.tv1h = tv1h;
    this.tv24Operating = tv24Operating;
    this.tv30m = tv30m;
    this.tv6h = tv6h;
    this.tvBuy = tvBuy;
    this.tvCoinName24 = tvCoinName24;
    this.tvCoinReleaseText = tvCoinReleaseText;
    this.tvDays = tvDays;
    this.tvExtraTime = tvExtraTime;
    this.tvHigh24 = tvHigh24;
    this.tvHrs = tvHrs;
    this.tvLow24 = tvLow24;
    this.tvMins = tvMins;
    this.tvOrderBook = tvOrderBook;
    this.tvRate = tvRate;
    this.tvRateDiff = tvRateDiff;
    this.tvRateSmall = tvRateSmall;
    this.tvSecs = tvSecs;
    this.tvSell = tvSell;
    this.tvTitle = tvTitle;
    this.tvTrades = tvTrades;
    this.tvUsdt24 = tvUsdt24;
    this.tvVolume24 = tvVolume24;
  }

  /**
   * Returns the root LinearLayout, the whole inflated tree, which a caller hands to its host as
   * the content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params derived from a
   * parent and the caller must place it in the hierarchy itself.
   */
  @NonNull
  public static FragmentCurrencyStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; bind needs that root to cast it to LinearLayout. A non-null parent still lets
    // the inflater derive layout params for the root.
    View root = inflater.inflate(R.layout.fragment_currency_stat, parent, false);
    // Attaching is done by hand after inflating; attachToParent set to true with a null parent
    // makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; each child is found by ID in the order below, and
   * the first one not found ends the search.
   */
  @NonNull
  public static FragmentCurrencyStatBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    // A break from this labeled block skips the return and falls through to the throw. For
    // example, if tv_rate is absent, the lookups up to tv_order_book succeed, id is set to
    // R.id.tv_rate, that lookup returns null, and the exception names tv_rate.
    missingId: {
      // The order of lookups decides which ID is reported when several are missing: with both
      // candleStick and tv_title absent, only candleStick appears in the message.
      id = R.id.candleStick;
      CandleStickChart candleStick = ViewBindings.findChildViewById(rootView, id);
      if (candleStick == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      RoundImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_order_book_titles;
      LinearLayout llOrderBookTitles = ViewBindings.findChildViewById(rootView, id);
      if (llOrderBookTitles == null) {
        break missingId;
      }

      id = R.id.ll_release;
      LinearLayout llRelease = ViewBindings.findChildViewById(rootView, id);
      if (llRelease == null) {
        break missingId;
      }

      id = R.id.ll_trade;
      LinearLayout llTrade = ViewBindings.findChildViewById(rootView, id);
      if (llTrade == null) {
        break missingId;
      }

      id = R.id.ll_trades_titles;
      LinearLayout llTradesTitles = ViewBindings.findChildViewById(rootView, id);
      if (llTradesTitles == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_trades_list;
      RecyclerView rvTradesList = ViewBindings.findChildViewById(rootView, id);
      if (rvTradesList == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // The shimmer entry is an included layout, so it is fetched as a plain View and only its
      // null case is checked here.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The nested binding receives the include's own root, not rootView, so it searches only
      // inside the shimmer layout.
      ExchangeChartShimmerBinding binding_shimmer = ExchangeChartShimmerBinding.bind(shimmer);

      // Lookups continue after the shimmer binding is built; a missing view from here on discards
      // that binding along with everything else found so far.
      id = R.id.tv_15m;
      TextView tv15m = ViewBindings.findChildViewById(rootView, id);
      if (tv15m == null) {
        break missingId;
      }

      id = R.id.tv_1h;
      TextView tv1h = ViewBindings.findChildViewById(rootView, id);
      if (tv1h == null) {
        break missingId;
      }

      id = R.id.tv_24_operating;
      TextView tv24Operating = ViewBindings.findChildViewById(rootView, id);
      if (tv24Operating == null) {
        break missingId;
      }

      id = R.id.tv_30m;
      TextView tv30m = ViewBindings.findChildViewById(rootView, id);
      if (tv30m == null) {
        break missingId;
      }

      id = R.id.tv_6h;
      TextView tv6h = ViewBindings.findChildViewById(rootView, id);
      if (tv6h == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_coin_name_24;
      TextView tvCoinName24 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName24 == null) {
        break missingId;
      }

      id = R.id.tv_coin_release_text;
      TextView tvCoinReleaseText = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinReleaseText == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_extra_time;
      TextView tvExtraTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraTime == null) {
        break missingId;
      }

      id = R.id.tv_high_24;
      TextView tvHigh24 = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh24 == null) {
        break missingId;
      }

      id = R.id.tv_hrs;
      TextView tvHrs = ViewBindings.findChildViewById(rootView, id);
      if (tvHrs == null) {
        break missingId;
      }

      id = R.id.tv_low_24;
      TextView tvLow24 = ViewBindings.findChildViewById(rootView, id);
      if (tvLow24 == null) {
        break missingId;
      }

      id = R.id.tv_mins;
      TextView tvMins = ViewBindings.findChildViewById(rootView, id);
      if (tvMins == null) {
        break missingId;
      }

      id = R.id.tv_order_book;
      TextView tvOrderBook = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBook == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_diff;
      TextView tvRateDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDiff == null) {
        break missingId;
      }

      id = R.id.tv_rate_small;
      TextView tvRateSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvRateSmall == null) {
        break missingId;
      }

      id = R.id.tv_secs;
      TextView tvSecs = ViewBindings.findChildViewById(rootView, id);
      if (tvSecs == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trades;
      TextView tvTrades = ViewBindings.findChildViewById(rootView, id);
      if (tvTrades == null) {
        break missingId;
      }

      id = R.id.tv_usdt_24;
      TextView tvUsdt24 = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdt24 == null) {
        break missingId;
      }

      id = R.id.tv_volume_24;
      TextView tvVolume24 = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume24 == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a layout whose root is not a LinearLayout
      // fails here with ClassCastException, not with the missing-view exception.
      return new FragmentCurrencyStatBinding((LinearLayout) rootView, candleStick, ivBack, ivCoin,
          llAll, llDetails, llOrderBookTitles, llRelease, llTrade, llTradesTitles, rvList,
          rvTradesList, binding_shimmer, tv15m, tv1h, tv24Operating, tv30m, tv6h, tvBuy,
          tvCoinName24, tvCoinReleaseText, tvDays, tvExtraTime, tvHigh24, tvHrs, tvLow24, tvMins,
          tvOrderBook, tvRate, tvRateDiff, tvRateSmall, tvSecs, tvSell, tvTitle, tvTrades,
          tvUsdt24, tvVolume24);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/name, for example
    // com.pribeza.exchange:id/tv_rate, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch when the binding is created, instead of later as a
    // null field during use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
