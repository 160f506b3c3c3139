/*
 * Connects a screen to its view model and layout for BaseFragment: initViewModel creates an
 * AssetExchangeViewModel bound to this fragment, getContentResId names fragment_asset_exchange,
 * and initView shows the normal view right after the base setup, with no loading step of its own.
 */
package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentAssetExchangeBinding;
import com.zenremex.easypay.ui.viewmodel.AssetExchangeViewModel;

/**
 * @Describe 兑换
 *
 */

public class AssetExchangeFragment extends BaseFragment<FragmentAssetExchangeBinding, AssetExchangeViewModel> {

    @Override
    protected AssetExchangeViewModel initViewModel() {
        return new AssetExchangeViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_asset_exchange;
    }
}
