/*
 * Connects the account binding screen backed by MyAliPayViewModel to BaseActivity by returning
 * that view model, the activity_my_ali_pay layout and a white status colour resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityMyAliPayBinding;
import com.zenremex.easypay.ui.viewmodel.MyAliPayViewModel;

/**
 * 我的页面 绑定支付宝的界面
 */
public class MyAliPayActivity extends BaseActivity<ActivityMyAliPayBinding, MyAliPayViewModel> {

    /**
     * Makes a new instance on every call and passes it this activity.
     */
    @Override
    protected MyAliPayViewModel initMVVMViewModel() {
        return new MyAliPayViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_ali_pay;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
