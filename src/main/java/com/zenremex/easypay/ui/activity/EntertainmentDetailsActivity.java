/*
 * Sets up the entertainment details screen. It binds activity_entertainment_details to an
 * EntertainmentDetailsViewModel and asks for a white status color resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityEntertainmentDetailsBinding;
import com.zenremex.easypay.ui.viewmodel.EntertainmentDetailsViewModel;

public class EntertainmentDetailsActivity extends BaseActivity<ActivityEntertainmentDetailsBinding, EntertainmentDetailsViewModel> {

    /**
     * Creates the details view model and gives it this activity as its owner.
     */
    @Override
    protected EntertainmentDetailsViewModel initMVVMViewModel() {
        return new EntertainmentDetailsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_entertainment_details;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
