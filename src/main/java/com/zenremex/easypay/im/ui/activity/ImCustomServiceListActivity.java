/*
 * Hosts the IM custom service list screen as a plain BaseActivity. It supplies
 * ImCustomServiceListViewModel, the activity_im_custom_service_list layout and a white status bar
 * color.
 */
package com.zenremex.easypay.im.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityImCustomServiceListBinding;
import com.zenremex.easypay.im.ui.viewmodel.ImCustomServiceListViewModel;

public class ImCustomServiceListActivity extends BaseActivity<ActivityImCustomServiceListBinding, ImCustomServiceListViewModel> {


    @Override
    protected ImCustomServiceListViewModel initMVVMViewModel() {
        // A new view model is built per call and handed this activity.
        return new ImCustomServiceListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_im_custom_service_list;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
