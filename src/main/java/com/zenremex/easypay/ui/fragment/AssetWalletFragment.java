/*
 * Binds an AssetWalletViewModel created for this fragment to the fragment_asset_wallet layout
 * through BaseFragment; after the base initView runs, the fragment switches to its normal view
 * immediately, leaving any data work to the view model.
 */
package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentAssetWalletBinding;
import com.zenremex.easypay.ui.viewmodel.AssetWalletViewModel;

/**
 * @Describe 钱包
 *
 */

public class AssetWalletFragment extends BaseFragment<FragmentAssetWalletBinding, AssetWalletViewModel> {

    @Override
    protected AssetWalletViewModel initViewModel() {
        return new AssetWalletViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_asset_wallet;
    }
}
