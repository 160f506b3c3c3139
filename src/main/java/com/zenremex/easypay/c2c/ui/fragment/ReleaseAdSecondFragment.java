/*
 * Inflates fragment_release_ad_second and builds a ReleaseAdSecondViewModel from itself plus a
 * C2CReleaseAdViewModel given by the caller, keeping the result for getViewModel.
 */
package com.zenremex.easypay.c2c.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CReleaseAdViewModel;
import com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdSecondViewModel;
import com.zenremex.easypay.databinding.FragmentReleaseAdSecondBinding;

public class ReleaseAdSecondFragment extends BaseFragment<FragmentReleaseAdSecondBinding, ReleaseAdSecondViewModel> {
    /**
     * Null when the no-argument constructor is used, and passed as is to the second view model.
     */
    C2CReleaseAdViewModel adViewModel;

    ReleaseAdSecondViewModel viewModel;

    /**
     * The shared view model must be given here, before initViewModel reads it.
     */
    public ReleaseAdSecondFragment(C2CReleaseAdViewModel adViewModel) {
        this.adViewModel = adViewModel;
    }

    public ReleaseAdSecondFragment() {
    }

    @Override
    protected ReleaseAdSecondViewModel initViewModel() {
        viewModel = new ReleaseAdSecondViewModel(this, adViewModel);
        return viewModel;
    }

    /**
     * Null before initViewModel runs; afterwards, the instance created there.
     */
    public ReleaseAdSecondViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_release_ad_second;
    }
}
