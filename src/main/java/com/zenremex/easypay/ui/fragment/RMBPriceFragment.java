package com.zenremex.easypay.ui.fragment;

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

    private final int limit;

    public RMBPriceFragment(int limit) {
        this.limit = limit;
    }

    @Override
    protected RMBPriceViewModel initViewModel() {
        return new RMBPriceViewModel(this, limit);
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
