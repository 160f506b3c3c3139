package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityAssistantSettingBinding;
import com.zenremex.easypay.ui.viewmodel.AssistantSettingViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * AssistantSettingViewModel.
 */
public class AssistantSettingActivity extends BaseActivity<ActivityAssistantSettingBinding, AssistantSettingViewModel> {

    @Override
    protected AssistantSettingViewModel initMVVMViewModel() {
        return new AssistantSettingViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_assistant_setting;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
