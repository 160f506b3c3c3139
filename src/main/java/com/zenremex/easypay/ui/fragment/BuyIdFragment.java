/*
 * Pairs a BuyIdViewModel tied to this fragment with the fragment_buy_id layout through
 * BaseFragment; initView calls the base setup and then shows the normal view immediately, with
 * nothing else happening in the fragment.
 */
package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentBuyIdBinding;
import com.zenremex.easypay.ui.viewmodel.BuyIdViewModel;

public class BuyIdFragment extends BaseFragment<FragmentBuyIdBinding, BuyIdViewModel> {

    @Override
    protected BuyIdViewModel initViewModel() {
        return new BuyIdViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_buy_id;
    }
}
