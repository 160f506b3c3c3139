/*
 * Shows the OTP notice screen, which extends BaseChatActivity rather than BaseActivity. It
 * supplies only its view model, the activity_otp_notice layout and a white status bar.
 */
package com.zenremex.easypay.im.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityOtpNoticeBinding;
import com.zenremex.easypay.im.BaseChatActivity;
import com.zenremex.easypay.im.ui.viewmodel.OTPNoticeViewModel;

/**
 * otp说明
 */

public class OTPNoticeActivity extends BaseChatActivity<ActivityOtpNoticeBinding, OTPNoticeViewModel> {


    @Override
    protected OTPNoticeViewModel initMVVMViewModel() {
        return new OTPNoticeViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_otp_notice;
    }

    @Override
    public int getStatusColor() {
        // This is a color resource id, not a color value.
        return R.color.white;
    }
}
