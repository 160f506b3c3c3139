/*
 * Sets the toolbar title and back action, then places an RMBPriceFragment created with 0 into the
 * fl_layout container.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityRmbpriceBinding;
import com.zenremex.easypay.ui.fragment.RMBPriceFragment;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class RmbPriceActivityViewModel extends BaseMVVMViewModel {
    private RMBPriceFragment rmbPriceFragment;

    public RmbPriceActivityViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ActivityRmbpriceBinding binding = (ActivityRmbpriceBinding) mActivity.mBinding;
        binding.toolBar.tvContent.setText(R.string.rmb_price);
        binding.toolBar.ivBack.setOnClickListener((v) -> mActivity.finish());
        rmbPriceFragment = new RMBPriceFragment(0);
        // replace removes any fragment already in fl_layout before adding this one, so the
        // container holds a single fragment.
        mActivity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_layout, rmbPriceFragment).commit();
    }
}
