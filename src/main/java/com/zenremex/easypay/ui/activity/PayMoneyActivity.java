/*
 * Keeps its PayMoneyViewModel in a field so the back key can be routed to it, and supplies the
 * activity_pay_money layout and a white status bar.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityPayMoneyBinding;
import com.zenremex.easypay.ui.viewmodel.PayMoneyViewModel;

/**
 * 转账输入金额界面
 */
public class PayMoneyActivity extends BaseActivity<ActivityPayMoneyBinding, PayMoneyViewModel>{

    private PayMoneyViewModel payMoneyViewModel;

    @Override
    protected PayMoneyViewModel initMVVMViewModel() {
        return payMoneyViewModel = new PayMoneyViewModel(this);
    }

    /**
     * Skips super.onBackPressed, so the back key does only what backToAv does; the field is set
     * solely in initMVVMViewModel, which must have run first.
     */
    @Override
    public void onBackPressed() {
        payMoneyViewModel.backToAv();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_pay_money;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
