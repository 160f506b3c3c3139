package com.zenremex.easypay.circle.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.circle.ui.viewmodel.MFUserListViewModel;
import com.zenremex.easypay.databinding.ActivityMFUserListBinding;

public class MFUserListActivity extends BaseActivity<ActivityMFUserListBinding, MFUserListViewModel> {
    @Override
    protected MFUserListViewModel initMVVMViewModel() {
        return new MFUserListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_m_f_user_list;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
