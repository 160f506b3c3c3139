/*
 * Binds the show-web-pay layout to a ShowWebPayViewModel on top of BaseChatActivity, not
 * BaseActivity; each hook returns a fixed value.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityShowWebPayBinding;
import com.zenremex.easypay.im.BaseChatActivity;
import com.zenremex.easypay.ui.viewmodel.ShowWebPayViewModel;

public class ShowWebPayActivity extends BaseChatActivity<ActivityShowWebPayBinding, ShowWebPayViewModel> {

    @Override
    protected ShowWebPayViewModel initMVVMViewModel() {
        return new ShowWebPayViewModel(this);
    }



    @Override
    protected int getContentResId() {
        // Layout resource id supplied as this screen's content.
        return R.layout.activity_show_web_pay;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
