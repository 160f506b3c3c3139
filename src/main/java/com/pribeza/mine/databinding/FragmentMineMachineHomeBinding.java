/*
 * Connects the fragment_mine_machine_home layout to typed references for the code that fills it.
 * Callers either inflate the layout through inflate, which always ends in bind, or pass an already
 * inflated root to bind directly. bind looks up each required child by ID in a fixed order and
 * hands the shimmer_container view to ShimmerMachineHomeBinding so that it is exposed as a nested
 * binding. Only then does it run the private constructor, so any instance holds every view. An
 * absent view stops the lookups at once and throws with the resource name of that ID.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pribeza.mine.R;
import com.pribeza.mine.components.BounceNestedScrollView;
import com.pribeza.mine.components.RadialProgressView;
import com.pribeza.mine.components.RoundImageView;
import com.pribeza.mine.components.RoundLinearLayout;

/**
 * Final and with a private constructor, so the static methods below are the only way to get an
 * instance; every field is final and set once at construction.
 */
public final class FragmentMineMachineHomeBinding implements ViewBinding {
  /**
   * The layout's root, kept private and returned by getRoot with the BounceNestedScrollView type,
   * so callers get the scroll container without a cast.
   */
  @NonNull
  private final BounceNestedScrollView rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final RoundImageView ivAverageCost;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final MaterialButton ivJump;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final MaterialButton ivSettings;

  @NonNull
  public final RoundLinearLayout ll1;

  @NonNull
  public final RoundLinearLayout ll2;

  @NonNull
  public final RoundLinearLayout ll3;

  @NonNull
  public final RoundLinearLayout ll4;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RoundLinearLayout llIdleMachineCount;

  @NonNull
  public final RoundLinearLayout llIdleMachineCountParent;

  @NonNull
  public final RoundLinearLayout llMachineCount;

  @NonNull
  public final RoundLinearLayout pillToday;

  @NonNull
  public final RadialProgressView radialProgress;

  @NonNull
  public final RoundLinearLayout rllSelectCoin;

  /**
   * Not a raw view but the included shimmer layout's own binding, built in bind from the view
   * found under R.id.shimmer_container, so its children are reached through this object.
   */
  @NonNull
  public final ShimmerMachineHomeBinding shimmerContainer;

  @NonNull
  public final TextView tvActiveHint;

  @NonNull
  public final TextView tvAverageCostLabel;

  @NonNull
  public final TextView tvBasedOn;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvEarningsUsdt;

  @NonNull
  public final TextView tvHourlyRate;

  @NonNull
  public final TextView tvIdleMachineCount;

  @NonNull
  public final TextView tvMachineCount;

  @NonNull
  public final TextView tvMinedLabel;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateLabel;

  @NonNull
  public final TextView tvRoi;

  @NonNull
  public final TextView tvSelectedCoin;

  @NonNull
  public final TextView tvTodayMinedValue;

  @NonNull
  public final TextView tvTotalEarnings;

  @NonNull
  public final TextView tvView;

  private FragmentMineMachineHomeBinding(@NonNull BounceNestedScrollView rootView,
      @NonNull MaterialButton btnBuy, @NonNull RoundImageView ivAverageCost,
      @NonNull ImageView ivCurrency, @NonNull MaterialButton ivJump, @NonNull RoundImageView ivLogo,
      @NonNull MaterialButton ivSettings, @NonNull RoundLinearLayout ll1,
      @NonNull RoundLinearLayout ll2, @NonNull RoundLinearLayout ll3, @NonNull RoundLinearLayout ll4,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llEmpty,
      @NonNull RoundLinearLayout llIdleMachineCount,
      @NonNull RoundLinearLayout llIdleMachineCountParent,
      @NonNull RoundLinearLayout llMachineCount, @NonNull RoundLinearLayout pillToday,
      @NonNull RadialProgressView radialProgress, @NonNull RoundLinearLayout rllSelectCoin,
      @NonNull ShimmerMachineHomeBinding shimmerContainer, @NonNull TextView tvActiveHint,
      @NonNull TextView tvAverageCostLabel, @NonNull TextView tvBasedOn, @NonNull TextView tvCost,
      @NonNull TextView tvEarnings, @NonNull TextView tvEarningsUsdt, @NonNull TextView tvHourlyRate,
      @NonNull TextView tvIdleMachineCount, @NonNull TextView tvMachineCount,
      @NonNull TextView tvMinedLabel, @NonNull TextView tvRate, @NonNull TextView tvRateLabel,
      @NonNull TextView tvRoi, @NonNull TextView tvSelectedCoin,
      @NonNull TextView tvTodayMinedValue, @NonNull TextView tvTotalEarnings,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivAverageCost = ivAverageCost;
    this.ivCurrency = ivCurrency;
    this.ivJump = ivJump;
    this.ivLogo = ivLogo;
    this.ivSettings = ivSettings;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llDetails = llDetails;
    this.llEmpty = llEmpty;
    this.llIdleMachineCount = llIdleMachineCount;
    this.llIdleMachineCountParent = llIdleMachineCountParent;
    this.llMachineCount = llMachineCount;
    this.pillToday = pillToday;
    this.radialProgress = radialProgress;
    this.rllSelectCoin = rllSelectCoin;
    this.shimmerContainer = shimmerContainer;
    this.tvActiveHint = tvActiveHint;
    this.tvAverageCostLabel = tvAverageCostLabel;
    this.tvBasedOn = tvBasedOn;
    this.tvCost = tvCost;
    this.tvEarnings = tvEarnings;
    this.tvEarningsUsdt = tvEarningsUsdt;
    this.tvHourlyRate = tvHourlyRate;
    this.tvIdleMachineCount = tvIdleMachineCount;
    this.tvMachineCount = tvMachineCount;
    this.tvMinedLabel = tvMinedLabel;
    this.tvRate = tvRate;
    this.tvRateLabel = tvRateLabel;
    this.tvRoi = tvRoi;
    this.tvSelectedCoin = tvSelectedCoin;
    this.tvTodayMinedValue = tvTodayMinedValue;
    this.tvTotalEarnings = tvTotalEarnings;
    this.tvView = tvView;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type; it is the same object bind received
   * as rootView.
   */
  @Override
  @NonNull
  public BounceNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout parameters from a container and is
   * attached nowhere; same as the three-argument form with null and false.
   */
  @NonNull
  public static FragmentMineMachineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineMachineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with false it returns the layout's own root
    // rather than parent, which is the view bind needs, while parent still supplies layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.fragment_mine_machine_home, parent, false);
    // Attaching is done by hand after inflation, so the returned view is still the layout root;
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Binds to a root inflated elsewhere; rootView must be the BounceNestedScrollView at the top of
   * this layout, because the final constructor call casts it.
   */
  @NonNull
  public static FragmentMineMachineHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported below.
    int id;
    // Labelled block: every failed lookup breaks out of it to the throw below and skips the
    // return, so reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.btn_buy;
      // findChildViewById searches the descendants of rootView for this ID and yields null when
      // none matches; the result is assigned to the declared type without a check, so a view of
      // another class under this ID throws ClassCastException here.
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      // Example: if btn_buy is absent, id still holds R.id.btn_buy when the break runs, so the
      // message names btn_buy and no later lookup is tried.
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.iv_average_cost;
      RoundImageView ivAverageCost = ViewBindings.findChildViewById(rootView, id);
      if (ivAverageCost == null) {
        break missingId;
      }

      id = R.id.iv_currency;
      ImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      MaterialButton ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      MaterialButton ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ll1;
      RoundLinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      RoundLinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      RoundLinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      RoundLinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_idle_machine_count;
      RoundLinearLayout llIdleMachineCount = ViewBindings.findChildViewById(rootView, id);
      if (llIdleMachineCount == null) {
        break missingId;
      }

      id = R.id.ll_idle_machine_count_parent;
      RoundLinearLayout llIdleMachineCountParent = ViewBindings.findChildViewById(rootView, id);
      if (llIdleMachineCountParent == null) {
        break missingId;
      }

      id = R.id.ll_machine_count;
      RoundLinearLayout llMachineCount = ViewBindings.findChildViewById(rootView, id);
      if (llMachineCount == null) {
        break missingId;
      }

      id = R.id.pill_today;
      RoundLinearLayout pillToday = ViewBindings.findChildViewById(rootView, id);
      if (pillToday == null) {
        break missingId;
      }

      id = R.id.radialProgress;
      RadialProgressView radialProgress = ViewBindings.findChildViewById(rootView, id);
      if (radialProgress == null) {
        break missingId;
      }

      id = R.id.rll_select_coin;
      RoundLinearLayout rllSelectCoin = ViewBindings.findChildViewById(rootView, id);
      if (rllSelectCoin == null) {
        break missingId;
      }

      // Typed as plain View because the included layout's root is handed straight to the nested
      // binding below rather than stored.
      id = R.id.shimmer_container;
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      // Built before the remaining lookups; if the nested bind throws for a child of its own, that
      // error surfaces and the later IDs here are never checked.
      ShimmerMachineHomeBinding binding_shimmerContainer = ShimmerMachineHomeBinding.bind(shimmerContainer);

      id = R.id.tv_active_hint;
      TextView tvActiveHint = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveHint == null) {
        break missingId;
      }

      id = R.id.tv_average_cost_label;
      TextView tvAverageCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCostLabel == null) {
        break missingId;
      }

      id = R.id.tv_based_on;
      TextView tvBasedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvBasedOn == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_earnings;
      TextView tvEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tv_earnings_usdt;
      TextView tvEarningsUsdt = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsUsdt == null) {
        break missingId;
      }

      id = R.id.tv_hourly_rate;
      TextView tvHourlyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyRate == null) {
        break missingId;
      }

      id = R.id.tv_idle_machine_count;
      TextView tvIdleMachineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleMachineCount == null) {
        break missingId;
      }

      id = R.id.tv_machine_count;
      TextView tvMachineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineCount == null) {
        break missingId;
      }

      id = R.id.tv_mined_label;
      TextView tvMinedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinedLabel == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_label;
      TextView tvRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRateLabel == null) {
        break missingId;
      }

      id = R.id.tv_roi;
      TextView tvRoi = ViewBindings.findChildViewById(rootView, id);
      if (tvRoi == null) {
        break missingId;
      }

      id = R.id.tv_selected_coin;
      TextView tvSelectedCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCoin == null) {
        break missingId;
      }

      id = R.id.tv_today_mined_value;
      TextView tvTodayMinedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMinedValue == null) {
        break missingId;
      }

      id = R.id.tv_total_earnings;
      TextView tvTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarnings == null) {
        break missingId;
      }

      // Last lookup; once it passes, every ID in the chain has been found.
      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The cast is the only type check on rootView; shimmer_container is passed as its nested
      // binding, not as the View found for it.
      return new FragmentMineMachineHomeBinding((BounceNestedScrollView) rootView, btnBuy,
          ivAverageCost, ivCurrency, ivJump, ivLogo, ivSettings, ll1, ll2, ll3, ll4, llDetails,
          llEmpty, llIdleMachineCount, llIdleMachineCountParent, llMachineCount, pillToday,
          radialProgress, rllSelectCoin, binding_shimmerContainer, tvActiveHint, tvAverageCostLabel,
          tvBasedOn, tvCost, tvEarnings, tvEarningsUsdt, tvHourlyRate, tvIdleMachineCount,
          tvMachineCount, tvMinedLabel, tvRate, tvRateLabel, tvRoi, tvSelectedCoin, tvTodayMinedValue,
          tvTotalEarnings, tvView);
    }
    // Reached only through a break, with id left at the first ID that was not found.
    // getResourceName gives the full package:type/entry form, ending in id/tv_view when tv_view
    // alone is absent. The String local named missingId does not clash with the block label,
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so a caller never receives a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
