/*
 * Inflates fragment_release_ad_third and keeps the ReleaseAdThirdViewModel it creates, so callers
 * can fetch it with getViewModel.
 */
package com.zenremex.easypay.c2c.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdThirdViewModel;
import com.zenremex.easypay.databinding.FragmentReleaseAdThirdBinding;

public class ReleaseAdThirdFragment extends BaseFragment<FragmentReleaseAdThirdBinding, ReleaseAdThirdViewModel> {
    /**
     * Null until initViewModel has run.
     */
    ReleaseAdThirdViewModel viewModel;

    @Override
    protected ReleaseAdThirdViewModel initViewModel() {
        // Unlike ReleaseAdSecondFragment, this fragment passes no shared view model in.
        viewModel = new ReleaseAdThirdViewModel(this);
        return viewModel;
    }

    public ReleaseAdThirdViewModel getViewModel() {
        // Returns the stored instance, so repeated calls give the same object.
        return viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_release_ad_third;
    }
}
