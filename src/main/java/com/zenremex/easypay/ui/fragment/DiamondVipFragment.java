/*
 * Binds a DiamondVipViewModel created for this fragment to the fragment_diamond_vip layout via
 * BaseFragment; initView completes the base setup and shows the normal view immediately, with no
 * further fragment logic.
 */
package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentDiamondVipBinding;
import com.zenremex.easypay.ui.viewmodel.DiamondVipViewModel;

public class DiamondVipFragment extends BaseFragment<FragmentDiamondVipBinding, DiamondVipViewModel> {

    @Override
    protected DiamondVipViewModel initViewModel() {
        return new DiamondVipViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_diamond_vip;
    }
}
