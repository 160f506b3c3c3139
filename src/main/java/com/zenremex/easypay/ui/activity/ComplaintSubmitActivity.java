/*
 * Sets up the complaint submission screen. It pairs ActivityComplaintSubmitBinding with a
 * ComplaintSubmitViewModel and gives its layout and a white status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityComplaintSubmitBinding;
import com.zenremex.easypay.ui.viewmodel.ComplaintSubmitViewModel;

public class ComplaintSubmitActivity extends BaseActivity<ActivityComplaintSubmitBinding, ComplaintSubmitViewModel> {

    /**
     * Creates the submit view model with this activity passed in as its owner.
     */
    @Override
    protected ComplaintSubmitViewModel initMVVMViewModel() {
        return new ComplaintSubmitViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_complaint_submit;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
