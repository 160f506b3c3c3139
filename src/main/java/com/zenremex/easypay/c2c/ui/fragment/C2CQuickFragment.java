/*
 * Fragment that inflates fragment_c2c_quick, builds a C2CQuickViewModel around itself, and
 * switches to its normal view once the superclass initView finishes.
 */
package com.zenremex.easypay.c2c.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CQuickViewModel;
import com.zenremex.easypay.databinding.FragmentC2cQuickBinding;

public class C2CQuickFragment extends BaseFragment<FragmentC2cQuickBinding, C2CQuickViewModel> {
    @Override
    protected C2CQuickViewModel initViewModel() {
        // Returned without being stored, unlike the release-ad fragments.
        return new C2CQuickViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_c2c_quick;
    }
}
