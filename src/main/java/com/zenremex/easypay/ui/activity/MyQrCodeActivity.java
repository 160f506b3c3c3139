/*
 * Adds no logic of its own: BaseActivity receives a new MyQrCodeViewModel constructed with this
 * activity, the activity_my_qr_code layout resource, and the white color resource for the status
 * bar.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityMyQrCodeBinding;
import com.zenremex.easypay.ui.viewmodel.MyQrCodeViewModel;

/**
 * 我的二维码
 */
public class MyQrCodeActivity extends BaseActivity<ActivityMyQrCodeBinding, MyQrCodeViewModel>{


    @Override
    protected MyQrCodeViewModel initMVVMViewModel() {
        return new MyQrCodeViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
