/*
 * Post-release screen built on BaseChatActivity rather than BaseActivity; it supplies a view
 * model, the activity_release_post layout and a white status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityReleasePostBinding;
import com.zenremex.easypay.im.BaseChatActivity;
import com.zenremex.easypay.ui.viewmodel.ReleasePostViewModel;

public class ReleasePostActivity extends BaseChatActivity<ActivityReleasePostBinding,
        ReleasePostViewModel> {

    @Override
    protected ReleasePostViewModel initMVVMViewModel() {
        // Each call builds a new view model and passes it this activity.
        return new ReleasePostViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_release_post;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
