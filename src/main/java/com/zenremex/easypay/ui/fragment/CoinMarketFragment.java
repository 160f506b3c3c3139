/*
 * Connects a CoinMarketFragmentViewModel bound to this fragment with the fragment_coin_market
 * layout through BaseFragment; initView does the base setup and then calls showNormalView, so the
 * fragment itself adds no loading state and leaves the rest to the view model.
 */
package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentCoinMarketBinding;
import com.zenremex.easypay.ui.viewmodel.CoinMarketFragmentViewModel;

/**
 * @Describe 币种列表
 *
 */

public class CoinMarketFragment extends BaseFragment<FragmentCoinMarketBinding, CoinMarketFragmentViewModel> {

    @Override
    protected CoinMarketFragmentViewModel initViewModel() {
        return new CoinMarketFragmentViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_coin_market;
    }
}
