/*
 * Thin activity shell that delegates to OrgTransactionViewModel. Note that the view model and the
 * activity_org_transaction layout use the singular, while the class name is plural.
 */
package com.zenremex.easypay.organization.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityOrgTransactionBinding;
import com.zenremex.easypay.organization.ui.viewmodel.OrgTransactionViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * function:企业交易页面
 */
public class OrgTransactionsActivity extends BaseActivity<ActivityOrgTransactionBinding, OrgTransactionViewModel> {

    /**
     * Creates the view model with this activity as its constructor argument.
     */
    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return new OrgTransactionViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_org_transaction;
    }

    @Override
    public int getStatusColor() {
        return R.color.app_color_default_bg;
    }
}
