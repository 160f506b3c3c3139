/*
 * Screen that binds activity_t_t_pay and supplies a TTPayViewModel built around this activity;
 * each of the three overrides returns a fixed value.
 */
package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.TTPayViewModel;
import com.zenremex.easypay.databinding.ActivityTTPayBinding;

public class TTPayActivity extends BaseActivity<ActivityTTPayBinding, TTPayViewModel> {

    @Override
    protected TTPayViewModel initMVVMViewModel() {
        return new TTPayViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_t_t_pay;
    }

    @Override
    public int getStatusColor() {
        // This is a color resource id, not a resolved color value.
        return R.color.white;
    }
}
