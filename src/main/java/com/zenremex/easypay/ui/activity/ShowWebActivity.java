/*
 * Binds the show-web layout to a ShowWebViewModel, extending BaseChatActivity rather than
 * BaseActivity, with constant hook results and no state.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityShowWebBinding;
import com.zenremex.easypay.im.BaseChatActivity;
import com.zenremex.easypay.ui.viewmodel.ShowWebViewModel;

public class ShowWebActivity extends BaseChatActivity<ActivityShowWebBinding, ShowWebViewModel> {

    @Override
    protected ShowWebViewModel initMVVMViewModel() {
        // Constructed with this activity as its argument.
        return new ShowWebViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_show_web;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
