/*
 * Wires the matched phone contacts screen into BaseActivity by returning a MatchMailListViewModel
 * for this activity, its layout and a white status colour.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityMatchMailListBinding;
import com.zenremex.easypay.ui.viewmodel.MatchMailListViewModel;

/**
 * 匹配到的手机联系人
 */
public class MatchMailListActivity extends BaseActivity<ActivityMatchMailListBinding, MatchMailListViewModel> {

    /**
     * Constructs a new view model on every call.
     */
    @Override
    protected MatchMailListViewModel initMVVMViewModel() {
        return new MatchMailListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_match_mail_list;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
