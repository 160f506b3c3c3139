/*
 * Sets up the extra entertainment modules screen through the three BaseActivity overrides for the
 * view model, layout and status colour, all fixed and stateless.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityMoreEntertainmentBinding;
import com.zenremex.easypay.ui.viewmodel.MoreEntertainmentViewModel;

/**
 * 更多娱乐模块界面
 */
public class MoreEntertainmentActivity extends BaseActivity<ActivityMoreEntertainmentBinding, MoreEntertainmentViewModel> {

    @Override
    protected MoreEntertainmentViewModel initMVVMViewModel() {
        return new MoreEntertainmentViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_more_entertainment;
    }

    /**
     * The value is R.color.white, a resource id that still has to be resolved to a colour.
     */
    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
