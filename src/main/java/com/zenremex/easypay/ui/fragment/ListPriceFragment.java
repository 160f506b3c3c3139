/*
 * Gives BaseFragment a ListPriceViewModel bound to this fragment and the fragment_list_price
 * layout; initView calls the base setup, then showNormalView, so content appears directly and all
 * logic stays in the view model.
 */
package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentListPriceBinding;
import com.zenremex.easypay.ui.viewmodel.ListPriceViewModel;

/**
 * @Describe 挂单
 *
 */

public class ListPriceFragment extends BaseFragment<FragmentListPriceBinding, ListPriceViewModel> {

    @Override
    protected ListPriceViewModel initViewModel() {
        return new ListPriceViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_list_price;
    }
}
