/*
 * Fragment that inflates fragment_c2c_my, creates a C2CMyViewModel bound to itself, and switches
 * to the normal view when initView runs.
 */
package com.zenremex.easypay.c2c.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CMyViewModel;
import com.zenremex.easypay.databinding.FragmentC2cMyBinding;

public class C2CMyFragment extends BaseFragment<FragmentC2cMyBinding, C2CMyViewModel> {
    @Override
    protected C2CMyViewModel initViewModel() {
        // The view model is not stored, so this fragment offers no getter for it.
        return new C2CMyViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_c2c_my;
    }
}
