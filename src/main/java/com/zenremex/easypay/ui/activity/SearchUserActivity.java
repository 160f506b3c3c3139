/*
 * User search screen that supplies BaseActivity with its view model, layout resource and white
 * status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySearchUserBinding;
import com.zenremex.easypay.ui.viewmodel.SearchUserViewModel;

public class SearchUserActivity extends BaseActivity<ActivitySearchUserBinding, SearchUserViewModel> {


    @Override
    protected SearchUserViewModel initMVVMViewModel() {
        return new SearchUserViewModel(this);
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_search_user;
    }

    @Override
    public int getStatusColor() {
        // Returns a color resource ID, not a resolved color value.
        return R.color.white;
    }
}
