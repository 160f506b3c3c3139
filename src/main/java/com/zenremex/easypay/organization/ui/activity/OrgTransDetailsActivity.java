/*
 * Thin activity shell whose behaviour lives in OrgTransDetailsViewModel; the overrides only name
 * the view model, the activity_org_trans_details layout and a colour resource.
 */
package com.zenremex.easypay.organization.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityOrgTransDetailsBinding;
import com.zenremex.easypay.organization.ui.viewmodel.OrgTransDetailsViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * function:交易详情
 */
public class OrgTransDetailsActivity extends BaseActivity<ActivityOrgTransDetailsBinding, OrgTransDetailsViewModel> {

    /**
     * Creates the view model with this activity as its constructor argument.
     */
    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return new OrgTransDetailsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_org_trans_details;
    }

    @Override
    public int getStatusColor() {
        return R.color.app_color_default_bg;
    }
}
