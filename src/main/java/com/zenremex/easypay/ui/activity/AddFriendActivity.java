package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityAddFriendBinding;
import com.zenremex.easypay.ui.viewmodel.AddFriendViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * AddFriendViewModel.
 */
public class AddFriendActivity extends BaseActivity<ActivityAddFriendBinding, AddFriendViewModel> {

    @Override
    protected AddFriendViewModel initMVVMViewModel() {
        return new AddFriendViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_add_friend;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
