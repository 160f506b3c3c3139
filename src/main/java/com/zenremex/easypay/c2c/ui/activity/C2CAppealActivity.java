/*
 * Pairs C2CAppealViewModel with the activity_c2_c_appeal layout and a white status color. It
 * extends BaseChatActivity rather than BaseActivity, so whatever that chat base adds also applies
 * to this screen.
 */
package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CAppealViewModel;
import com.zenremex.easypay.databinding.ActivityC2CAppealBinding;
import com.zenremex.easypay.im.BaseChatActivity;

public class C2CAppealActivity extends BaseChatActivity<ActivityC2CAppealBinding, C2CAppealViewModel> {
    @Override
    protected C2CAppealViewModel initMVVMViewModel() {
        return new C2CAppealViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_appeal;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
