/*
 * Sets up the friend circle details screen on BaseChatActivity instead of BaseActivity. It binds
 * activity_friend_circle_details to a FriendCircleDetailsViewModel.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityFriendCircleDetailsBinding;
import com.zenremex.easypay.im.BaseChatActivity;
import com.zenremex.easypay.ui.viewmodel.FriendCircleDetailsViewModel;

public class FriendCircleDetailsActivity extends BaseChatActivity<ActivityFriendCircleDetailsBinding, FriendCircleDetailsViewModel> {

    /**
     * Creates the details view model with this chat-based activity as its context.
     */
    @Override
    protected FriendCircleDetailsViewModel initMVVMViewModel() {
        return new FriendCircleDetailsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_friend_circle_details;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
