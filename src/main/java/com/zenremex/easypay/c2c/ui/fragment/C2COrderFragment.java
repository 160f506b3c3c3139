/*
 * Fragment that inflates fragment_c2c_order, creates a C2COrderViewModel bound to itself, and
 * shows its normal view after base initialisation.
 */
package com.zenremex.easypay.c2c.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.c2c.ui.viewmodel.C2COrderViewModel;
import com.zenremex.easypay.databinding.FragmentC2cOrderBinding;

public class C2COrderFragment extends BaseFragment<FragmentC2cOrderBinding, C2COrderViewModel> {
    @Override
    protected C2COrderViewModel initViewModel() {
        // Not cached; each call returns a new instance.
        return new C2COrderViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_c2c_order;
    }
}
