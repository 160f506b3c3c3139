/*
 * Uses BaseFragment to connect a C2CWalletViewModel, created with this fragment, to the
 * fragment_c2c_wallet layout; initView finishes the base setup and then shows the normal view at
 * once, without any loading step here.
 */
package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentC2cWalletBinding;
import com.zenremex.easypay.ui.viewmodel.C2CWalletViewModel;

/**
 * @Describe c2c钱包
 *
 */

public class C2CWalletFragment extends BaseFragment<FragmentC2cWalletBinding, C2CWalletViewModel> {

    @Override
    protected C2CWalletViewModel initViewModel() {
        return new C2CWalletViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_c2c_wallet;
    }
}
