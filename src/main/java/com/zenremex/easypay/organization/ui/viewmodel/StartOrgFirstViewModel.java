/*
 * Handles the first step of starting an organization. Once the fragment's binding is read, the
 * next button asks the shared OrgStartViewModel to switch to tab 1. If no parent view model was
 * given, the button gets no listener.
 */
package com.zenremex.easypay.organization.ui.viewmodel;

import com.zenremex.easypay.databinding.FragmentStartOrgFirstBinding;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class StartOrgFirstViewModel extends BaseMVVMViewModel {

    private FragmentStartOrgFirstBinding mBinding;
    private final OrgStartViewModel orgStartViewModel;

    public StartOrgFirstViewModel(BaseMVVMFragment fragment, OrgStartViewModel orgStartViewModel) {
        super(fragment);
        this.orgStartViewModel = orgStartViewModel;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentStartOrgFirstBinding) mFragment.mBinding;
        if (orgStartViewModel == null) {
            return;
        }
        mBinding.llNext.setOnClickListener(v -> {
            orgStartViewModel.changeTab(1);
        });
    }
}
