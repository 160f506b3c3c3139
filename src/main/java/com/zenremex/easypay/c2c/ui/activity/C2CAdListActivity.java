/*
 * Pairs C2CAdListViewModel with the activity_c2_c_ad_list layout through three BaseActivity
 * overrides, handing this activity to the view model's constructor and returning the white color
 * id from getStatusColor.
 */
package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CAdListViewModel;
import com.zenremex.easypay.databinding.ActivityC2CAdListBinding;

public class C2CAdListActivity extends BaseActivity<ActivityC2CAdListBinding, C2CAdListViewModel> {
    @Override
    protected C2CAdListViewModel initMVVMViewModel() {
        return new C2CAdListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_ad_list;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
