package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityShowShopBinding;
import com.zenremex.easypay.ui.viewmodel.ShowShopViewModel;

/**
 * Thin shell around ShowShopViewModel; this class supplies only the view model, the layout and a
 * white status bar.
 */
public class ShowShopActivity extends BaseActivity<ActivityShowShopBinding, ShowShopViewModel> {

    @Override
    protected ShowShopViewModel initMVVMViewModel() {
        return new ShowShopViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_show_shop;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }


}
