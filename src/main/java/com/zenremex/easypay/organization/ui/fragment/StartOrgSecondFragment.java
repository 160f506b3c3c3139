/*
 * Fragment that shows fragment_start_org_second and builds its StartOrgSecondViewModel from this
 * fragment alone, then switches straight to the normal view in initView.
 */
package com.zenremex.easypay.organization.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentStartOrgSecondBinding;
import com.zenremex.easypay.organization.ui.viewmodel.StartOrgSecondViewModel;

public class StartOrgSecondFragment extends BaseFragment<FragmentStartOrgSecondBinding, StartOrgSecondViewModel> {
    StartOrgSecondViewModel startOrgSecondViewModel;

    @Override
    protected StartOrgSecondViewModel initViewModel() {
        startOrgSecondViewModel = new StartOrgSecondViewModel(this);
        return startOrgSecondViewModel;
    }

    /**
     * Returns null until initViewModel has run.
     */
    public StartOrgSecondViewModel getViewModel() {
        return startOrgSecondViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // Shows the normal content view once base setup is done.
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_start_org_second;
    }
}
