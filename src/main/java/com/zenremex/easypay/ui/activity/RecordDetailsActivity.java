/*
 * Record details screen that hands BaseActivity its view model, layout resource and status color,
 * each through one override.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityRecordDetailsBinding;
import com.zenremex.easypay.ui.viewmodel.RecordDetailsViewModel;

public class RecordDetailsActivity extends BaseActivity<ActivityRecordDetailsBinding,
        RecordDetailsViewModel> {

    @Override
    protected RecordDetailsViewModel initMVVMViewModel() {
        return new RecordDetailsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        // This must stay activity_record_details, the layout from which
        // ActivityRecordDetailsBinding is generated.
        return R.layout.activity_record_details;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
