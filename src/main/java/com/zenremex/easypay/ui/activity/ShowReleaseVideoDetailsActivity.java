/*
 * Binds the show-release-video-details layout to a ShowReleaseVideoDetailsViewModel through
 * BaseActivity hooks; the activity holds no state and each hook returns a fixed value.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityShowReleaseVideoDetailsBinding;
import com.zenremex.easypay.ui.viewmodel.ShowReleaseVideoDetailsViewModel;

public class ShowReleaseVideoDetailsActivity extends BaseActivity<ActivityShowReleaseVideoDetailsBinding, ShowReleaseVideoDetailsViewModel>{

    @Override
    protected ShowReleaseVideoDetailsViewModel initMVVMViewModel() {
        // The view model is given this activity as its constructor argument.
        return new ShowReleaseVideoDetailsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_show_release_video_details;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
