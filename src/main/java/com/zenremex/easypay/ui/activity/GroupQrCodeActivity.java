/*
 * Provides BaseActivity with the group QR code screen's GroupQrCodeViewModel made from this
 * activity, the activity_group_qr_code layout and a white status colour.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityGroupQrCodeBinding;
import com.zenremex.easypay.ui.viewmodel.GroupQrCodeViewModel;

/**
 * 群二维码
 */
public class GroupQrCodeActivity extends BaseActivity<ActivityGroupQrCodeBinding, GroupQrCodeViewModel> {

    /**
     * Stores nothing, so each call builds a new instance.
     */
    @Override
    protected GroupQrCodeViewModel initMVVMViewModel() {
        return new GroupQrCodeViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_group_qr_code;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
