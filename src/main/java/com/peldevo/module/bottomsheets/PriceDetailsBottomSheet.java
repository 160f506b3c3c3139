/*
 * Fills a bottom sheet with a fare breakdown read from the TravelersDetailsCache singleton: the
 * grand total, then one row per passenger type showing price with tax times that type's traveler
 * count, plus separate fare and tax lines. Every amount goes through Utils.showPricing with the
 * bean's currency code. The cache must already hold allDetailsBean and the traveler counts when
 * the view is created, because init reads them once in onViewCreated; later changes to the cache
 * are not shown while the sheet stays open.
 */
package com.peldevo.module.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevo.module.databinding.PriceDetailsBottomSheetBinding;
import com.peldevo.module.model.AllDetailsBean;
import com.peldevo.module.repository.TravelersDetailsCache;
import com.peldevo.module.utils.Utils;

public class PriceDetailsBottomSheet extends BaseBottomSheet {
	private PriceDetailsBottomSheetBinding mBinding;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated with attachToParent false so the dialog framework attaches the root; the
		// binding is kept in a field so init can reach the views.
		mBinding = PriceDetailsBottomSheetBinding.inflate(inflater, container, false);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after super.onViewCreated, when the binding from onCreateView is already in place.
		init();
	}

	private void init() {
		AllDetailsBean bean = TravelersDetailsCache.getInstance().allDetailsBean;
		mBinding.tvTotal.setText(Utils.showPricing(bean.getCurrencyCode(), bean.getGrandTotalPrice()));
		// The adult row shows per-adult price with tax followed by the count, e.g. a formatted
		// price then " x2" when adults is 2; unlike the child and infant rows, this method never
		// hides it.
		mBinding.tvAdultsTotal.setText(
				String.format("%s x%d", Utils.showPricing(bean.getCurrencyCode(), bean.getTravelerPricing().getAdult().getPriceWithTax()),
						TravelersDetailsCache.getInstance().adults));
		mBinding.tvAdultsFare.setText(Utils.showPricing(bean.getCurrencyCode(), bean.getTravelerPricing().getAdult().getPrice()));
		mBinding.tvAdultsTax.setText(Utils.showPricing(bean.getCurrencyCode(), bean.getTravelerPricing().getAdult().getTax()));

		// The discount row appears only when a discount object exists and its amount, truncated by
		// intValue, is above zero; an amount of 0.5 truncates to 0, so the row stays hidden.
		if (bean.getDiscount() != null && bean.getDiscount().getDiscount().intValue() > 0) {
			// The "- " prefix shows the amount as a deduction from the total.
			mBinding.tvDiscount.setText(String.format("- %s", Utils.showPricing(bean.getCurrencyCode(), bean.getDiscount().getDiscount())));
			mBinding.llDiscount.setVisibility(View.VISIBLE);
		} else {
			mBinding.llDiscount.setVisibility(View.GONE);
		}
		// A zero count hides the row without touching the child pricing object, so getChild is
		// read only when children is nonzero.
		if (TravelersDetailsCache.getInstance().children == 0) {
			mBinding.llChild.setVisibility(View.GONE);
		} else {
			mBinding.tvChildTotal.setText(String.format("%s x%d", Utils.showPricing(bean.getCurrencyCode(), bean.getTravelerPricing().getChild().getPriceWithTax()),
					TravelersDetailsCache.getInstance().children));
			mBinding.tvChildFare.setText(Utils.showPricing(bean.getCurrencyCode(), bean.getTravelerPricing().getChild().getPrice()));
			mBinding.tvChildTax.setText(Utils.showPricing(bean.getCurrencyCode(), bean.getTravelerPricing().getChild().getTax()));
			mBinding.llChild.setVisibility(View.VISIBLE);
		}

		// Same pattern as the child row, using the infant count and infant pricing.
		if (TravelersDetailsCache.getInstance().infants == 0) {
			mBinding.llInfants.setVisibility(View.GONE);
		} else {
			mBinding.tvInfantTotal.setText(String.format("%s x%d", Utils.showPricing(bean.getCurrencyCode(), bean.getTravelerPricing().getInfant().getPriceWithTax()),
					TravelersDetailsCache.getInstance().infants));
			mBinding.tvInfantFare.setText(Utils.showPricing(bean.getCurrencyCode(), bean.getTravelerPricing().getInfant().getPrice()));
			mBinding.tvInfantTax.setText(Utils.showPricing(bean.getCurrencyCode(), bean.getTravelerPricing().getInfant().getTax()));
			mBinding.llInfants.setVisibility(View.VISIBLE);
		}
	}
}
