/*
 * View model with no state or behaviour of its own; it only passes its owning fragment to
 * BaseMVVMViewModel.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class C2CViewModel extends BaseMVVMViewModel {

    public C2CViewModel(BaseMVVMFragment baseMVVMFragment) {
        super(baseMVVMFragment);
    }
}
