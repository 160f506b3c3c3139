/*
 * Fragment that shows fragment_start_org_first with a StartOrgFirstViewModel built from this
 * fragment and an OrgStartViewModel passed in through the constructor, then switches straight to
 * the normal view in initView.
 */
package com.zenremex.easypay.organization.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentStartOrgFirstBinding;
import com.zenremex.easypay.organization.ui.viewmodel.OrgStartViewModel;
import com.zenremex.easypay.organization.ui.viewmodel.StartOrgFirstViewModel;

public class StartOrgFirstFragment extends BaseFragment<FragmentStartOrgFirstBinding, StartOrgFirstViewModel> {
    StartOrgFirstViewModel startOrgFirstViewModel;
    OrgStartViewModel orgStartViewModel;

    /**
     * Leaves orgStartViewModel null, so initViewModel then passes null to StartOrgFirstViewModel.
     */
    public StartOrgFirstFragment() {
    }

    public StartOrgFirstFragment(OrgStartViewModel orgStartViewModel) {
        this.orgStartViewModel = orgStartViewModel;
    }

    @Override
    protected StartOrgFirstViewModel initViewModel() {
        startOrgFirstViewModel = new StartOrgFirstViewModel(this, orgStartViewModel);
        return startOrgFirstViewModel;
    }

    /**
     * Returns null until initViewModel has run.
     */
    public StartOrgFirstViewModel getViewModel() {
        return startOrgFirstViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // Shows the normal content view once base setup in super.initView has finished.
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_start_org_first;
    }
}
