package com.zenremex.easypay.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentRmbPriceBinding;
import com.zenremex.easypay.ui.viewmodel.RMBPriceViewModel;

/**
 * Exchange rate quotes; limit is the number of rows passed on to RMBPriceViewModel.
 */
public class RMBPriceFragment extends BaseFragment<FragmentRmbPriceBinding, RMBPriceViewModel> {

    public RMBPriceFragment() {
    }

    public RMBPriceFragment(int limit) {
        // Kept in the arguments, so a fragment that the system re-creates through the no-argument
        // constructor has the same limit.
        Bundle arguments = new Bundle();
        arguments.putInt("limit", limit);
        setArguments(arguments);
    }

    @Override
    protected RMBPriceViewModel initViewModel() {
        return new RMBPriceViewModel(this, requireArguments().getInt("limit"));
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_rmb_price;
    }
}
