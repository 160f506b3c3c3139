/*
 * Scan screen that supplies BaseActivity with its view model, layout and status color, and
 * broadcasts a refresh_balance event when the user backs out.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityScanBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.ui.viewmodel.ScanViewModel;
import com.zenremex.mvvmbase.bus.RxBus;

public class ScanActivity extends BaseActivity<ActivityScanBinding, ScanViewModel> {


    @Override
    protected ScanViewModel initMVVMViewModel() {
        return new ScanViewModel(this);
    }

    /**
     * The default back handling is replaced: a refresh_balance event with an empty payload goes
     * onto the default RxBus first, then finish closes the screen.
     */
    @Override
    public void onBackPressed() {
        RxBus.getDefault().post(new MsgEvent("refresh_balance", ""));
        finish();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_scan;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
