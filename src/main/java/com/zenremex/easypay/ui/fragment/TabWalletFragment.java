package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentTabWalletBinding;
import com.zenremex.easypay.ui.viewmodel.TabWalletViewModel;

/* MainActivity's tab for TabWalletViewModel */
public class TabWalletFragment extends BaseFragment<FragmentTabWalletBinding, TabWalletViewModel> {

    @Override
    protected TabWalletViewModel initViewModel() {
        return new TabWalletViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_tab_wallet;
    }
}
