package com.zenremex.easypay.c2c.ui.viewmodel;

import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * Withdraw screen, opened with a "currencyCode" extra. Its layout (activity_c2_c_withdraw) binds no
 * views and C2CApi has no withdraw call, so the screen has nothing to drive.
 */
public class C2CWithdrawViewModel extends BaseMVVMViewModel {

    public C2CWithdrawViewModel(BaseMVVMActivity activity) {
        super(activity);
    }
}
