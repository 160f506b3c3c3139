/*
 * Fragment that inflates fragment_c2c_list, pairs it with a new C2CListViewModel built around
 * itself, and shows its normal view after base initialisation.
 */
package com.zenremex.easypay.c2c.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CListViewModel;
import com.zenremex.easypay.databinding.FragmentC2cListBinding;

public class C2CListFragment extends BaseFragment<FragmentC2cListBinding, C2CListViewModel> {
    @Override
    protected C2CListViewModel initViewModel() {
        // A fresh view model is returned on every call, and no reference to it is kept.
        return new C2CListViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_c2c_list;
    }
}
