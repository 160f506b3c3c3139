package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityAssetCurrentBinding;
import com.zenremex.easypay.ui.viewmodel.AssetCurrencyViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * AssetCurrencyViewModel.
 */
public class AssetCurrentActivity extends BaseActivity<ActivityAssetCurrentBinding, AssetCurrencyViewModel> {

    @Override
    protected AssetCurrencyViewModel initMVVMViewModel() {
        return new AssetCurrencyViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_asset_current;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
