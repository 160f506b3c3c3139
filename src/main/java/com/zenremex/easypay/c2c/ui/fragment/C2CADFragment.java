/*
 * Fragment that inflates fragment_c2c_ad, creates a C2CADViewModel bound to itself, and switches
 * to its normal view once the base view setup has run.
 */
package com.zenremex.easypay.c2c.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CADViewModel;
import com.zenremex.easypay.databinding.FragmentC2cAdBinding;

public class C2CADFragment extends BaseFragment<FragmentC2cAdBinding, C2CADViewModel> {
    @Override
    protected C2CADViewModel initViewModel() {
        return new C2CADViewModel(this);
    }

    @Override
    public void initView() {
        // showNormalView is called only after the superclass initView returns.
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_c2c_ad;
    }
}
