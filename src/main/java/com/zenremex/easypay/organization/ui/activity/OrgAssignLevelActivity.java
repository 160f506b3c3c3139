/*
 * Activity with no logic of its own: its three overrides hand BaseActivity the
 * OrgAssignLevelViewModel, the activity_org_assign_level layout and a colour resource.
 */
package com.zenremex.easypay.organization.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityOrgAssignLevelBinding;
import com.zenremex.easypay.organization.ui.viewmodel.OrgAssignLevelViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * function:分配审批级别
 */
public class OrgAssignLevelActivity extends BaseActivity<ActivityOrgAssignLevelBinding, OrgAssignLevelViewModel> {

    /**
     * Passes this activity into the view model's constructor, so the view model is tied to this
     * instance.
     */
    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return new OrgAssignLevelViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_org_assign_level;
    }

    @Override
    public int getStatusColor() {
        return R.color.app_color_default_bg;
    }
}
