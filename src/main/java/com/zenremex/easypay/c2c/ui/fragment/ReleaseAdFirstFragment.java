/*
 * Inflates fragment_release_ad_first and keeps the ReleaseAdFirstViewModel it creates, so a host
 * can reach it through getViewModel.
 */
package com.zenremex.easypay.c2c.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdFirstViewModel;
import com.zenremex.easypay.databinding.FragmentReleaseAdFirstBinding;

public class ReleaseAdFirstFragment extends BaseFragment<FragmentReleaseAdFirstBinding, ReleaseAdFirstViewModel> {

    /**
     * Assigned in initViewModel; until then getViewModel returns null.
     */
    ReleaseAdFirstViewModel adFirstViewModel;

    @Override
    protected ReleaseAdFirstViewModel initViewModel() {
        adFirstViewModel = new ReleaseAdFirstViewModel(this);
        return adFirstViewModel;
    }

    /**
     * Returns the same instance that initViewModel handed back, not a new one.
     */
    public ReleaseAdFirstViewModel getViewModel() {
        return adFirstViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_release_ad_first;
    }
}
