/*
 * Supplies BaseActivity with the detailed user info screen's view model, layout id and white
 * status colour, and adds nothing else.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityMoreUserInfoBinding;
import com.zenremex.easypay.ui.viewmodel.MoreUserInfoViewModel;

/**
 * 更多->用户详细信息的界面
 */
public class MoreUserInfoActivity extends BaseActivity<ActivityMoreUserInfoBinding, MoreUserInfoViewModel> {

    /**
     * Constructs a MoreUserInfoViewModel with this activity as its argument.
     */
    @Override
    protected MoreUserInfoViewModel initMVVMViewModel() {
        return new MoreUserInfoViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_more_user_info;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
