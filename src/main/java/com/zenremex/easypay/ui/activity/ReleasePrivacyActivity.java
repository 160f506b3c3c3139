/*
 * ReleasePrivacy screen that supplies BaseActivity with a ReleasePrivacyViewModel, the
 * activity_release_privacy layout and a white status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityReleasePrivacyBinding;
import com.zenremex.easypay.ui.viewmodel.ReleasePrivacyViewModel;

public class ReleasePrivacyActivity extends BaseActivity<ActivityReleasePrivacyBinding,
        ReleasePrivacyViewModel> {

    @Override
    protected ReleasePrivacyViewModel initMVVMViewModel() {
        return new ReleasePrivacyViewModel(this);
    }


    @Override
    protected int getContentResId() {
        // This resource and the ActivityReleasePrivacyBinding type parameter must refer to the
        // same layout.
        return R.layout.activity_release_privacy;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
