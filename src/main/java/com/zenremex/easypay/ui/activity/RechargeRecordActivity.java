/*
 * Supplies BaseActivity with a RechargeRecordViewModel created with this activity, the
 * activity_recharge_record layout matching ActivityRechargeRecordBinding, and the white color
 * resource for the status bar.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityRechargeRecordBinding;
import com.zenremex.easypay.ui.viewmodel.RechargeRecordViewModel;

/**
 * 充值记录
 */
public class RechargeRecordActivity extends BaseActivity<ActivityRechargeRecordBinding, RechargeRecordViewModel>{


    @Override
    protected RechargeRecordViewModel initMVVMViewModel() {
        return new RechargeRecordViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_recharge_record;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
