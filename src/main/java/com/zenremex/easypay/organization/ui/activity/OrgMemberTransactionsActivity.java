/*
 * Thin activity shell that delegates to OrgMemberTransactionsViewModel. Note that its layout is
 * activity_org_trans_member and its binding is ActivityOrgTransMemberBinding, not names matching
 * the class.
 */
package com.zenremex.easypay.organization.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityOrgTransMemberBinding;
import com.zenremex.easypay.organization.ui.viewmodel.OrgMemberTransactionsViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * function:某个成员相关交易
 */
public class OrgMemberTransactionsActivity extends BaseActivity<ActivityOrgTransMemberBinding, OrgMemberTransactionsViewModel> {

    /**
     * Creates the view model with this activity as its constructor argument.
     */
    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return new OrgMemberTransactionsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_org_trans_member;
    }

    @Override
    public int getStatusColor() {
        return R.color.app_color_default_bg;
    }
}
