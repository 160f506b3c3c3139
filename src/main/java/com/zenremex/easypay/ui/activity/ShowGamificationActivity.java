/*
 * Binds the show-gamification layout to a ShowGamificationViewModel via BaseActivity hooks; the
 * activity keeps no state and each hook returns a constant.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityShowGamificationBinding;
import com.zenremex.easypay.ui.viewmodel.ShowGamificationViewModel;

public class ShowGamificationActivity extends BaseActivity<ActivityShowGamificationBinding, ShowGamificationViewModel> {

    @Override
    protected ShowGamificationViewModel initMVVMViewModel() {
        // A new view model receives this activity through its constructor.
        return new ShowGamificationViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_show_gamification;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
