/*
 * Sets up the foreign-currency exchange-rate screen. It titles the toolbar, makes the back icon
 * finish the activity, and places a ForeignCurrencyFragment built with 0 into the fl_layout
 * container.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityRateBinding;
import com.zenremex.easypay.ui.fragment.ForeignCurrencyFragment;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class RateViewModel extends BaseMVVMViewModel {

    private ForeignCurrencyFragment foreignCurrencyFragment;

    public RateViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ActivityRateBinding mBinding = (ActivityRateBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.foreign_currency_exchange_rate);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        foreignCurrencyFragment = new ForeignCurrencyFragment(0);
        // replace swaps out whatever fragment fl_layout holds, and the new instance is also kept
        // in the field.
        mActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout, foreignCurrencyFragment)
                .commit();
    }
}
