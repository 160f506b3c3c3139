/*
 * An empty view model bound to a fragment; it adds nothing to BaseMVVMViewModel.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class AssetExchangeViewModel extends BaseMVVMViewModel {
    public AssetExchangeViewModel(BaseMVVMFragment baseFragment) {
        super(baseFragment);
    }
}
