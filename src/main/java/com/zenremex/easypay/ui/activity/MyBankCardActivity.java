/*
 * Gives BaseActivity the bank card screen's view model, made from this activity, plus the
 * activity_my_bank_card layout and a white status colour.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityMyBankCardBinding;
import com.zenremex.easypay.ui.viewmodel.MyBankCardViewModel;

/**
 * 我的页面 绑定的银行卡的界面
 */
public class MyBankCardActivity extends BaseActivity<ActivityMyBankCardBinding, MyBankCardViewModel> {

    /**
     * Builds a fresh MyBankCardViewModel on each call.
     */
    @Override
    protected MyBankCardViewModel initMVVMViewModel() {
        return new MyBankCardViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
