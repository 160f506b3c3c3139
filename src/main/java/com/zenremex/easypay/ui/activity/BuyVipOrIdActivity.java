package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityBuyVipOrIdBinding;
import com.zenremex.easypay.ui.viewmodel.BuyVipOrIdViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * BuyVipOrIdViewModel.
 */
public class BuyVipOrIdActivity extends BaseActivity<ActivityBuyVipOrIdBinding, BuyVipOrIdViewModel> {

    @Override
    protected BuyVipOrIdViewModel initMVVMViewModel() {
        return new BuyVipOrIdViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_buy_vip_or_id;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
