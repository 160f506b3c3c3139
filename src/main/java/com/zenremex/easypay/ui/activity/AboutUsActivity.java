package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityAboutUsBinding;
import com.zenremex.easypay.ui.viewmodel.AboutUsViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * AboutUsViewModel.
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, AboutUsViewModel> {

    @Override
    protected AboutUsViewModel initMVVMViewModel() {
        return new AboutUsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_about_us;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
