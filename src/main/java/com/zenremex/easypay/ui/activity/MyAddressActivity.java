/*
 * Links the my-address screen to BaseActivity through a MyAddressViewModel built with this
 * activity, the activity_my_address layout and a white status colour.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityMyAddressBinding;
import com.zenremex.easypay.ui.viewmodel.MyAddressViewModel;

/**
 * 我的页面》我的地址
 */
public class MyAddressActivity extends BaseActivity<ActivityMyAddressBinding, MyAddressViewModel> {

    @Override
    protected MyAddressViewModel initMVVMViewModel() {
        return new MyAddressViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_address;
    }

    /**
     * Gives a colour resource id, not a colour value.
     */
    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
