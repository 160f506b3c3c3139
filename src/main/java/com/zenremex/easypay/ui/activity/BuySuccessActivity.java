package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityBuySuccessBinding;
import com.zenremex.easypay.ui.viewmodel.BuySuccessViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * BuySuccessViewModel.
 */
public class BuySuccessActivity extends BaseActivity<ActivityBuySuccessBinding, BuySuccessViewModel> {

    @Override
    protected BuySuccessViewModel initMVVMViewModel() {
        return new BuySuccessViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_buy_success;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
