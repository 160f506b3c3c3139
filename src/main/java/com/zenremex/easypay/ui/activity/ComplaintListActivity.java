/*
 * Sets up the complaint list screen. It binds activity_complaint_list to a ComplaintListViewModel
 * and asks for a white status color resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityComplaintListBinding;
import com.zenremex.easypay.ui.viewmodel.ComplaintListViewModel;

public class ComplaintListActivity extends BaseActivity<ActivityComplaintListBinding, ComplaintListViewModel> {

    /**
     * Creates the list's view model, giving it this activity as its context.
     */
    @Override
    protected ComplaintListViewModel initMVVMViewModel() {
        return new ComplaintListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_complaint_list;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
