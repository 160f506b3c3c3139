/*
 * Binds the show-post-image-list layout to a ShowPostImageListViewModel through BaseActivity
 * hooks; nothing is stored and each hook returns a constant.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityShowPostImageListBinding;
import com.zenremex.easypay.ui.viewmodel.ShowPostImageListViewModel;

public class ShowPostImageListActivity extends BaseActivity<ActivityShowPostImageListBinding, ShowPostImageListViewModel> {


    @Override
    protected ShowPostImageListViewModel initMVVMViewModel() {
        return new ShowPostImageListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_show_post_image_list;
    }

    @Override
    public int getStatusColor() {
        // A color resource id, not a color value, returned for the status color hook.
        return R.color.white;
    }

}
