/*
 * Hands BaseActivity a PersonalAvatarViewModel constructed with this activity, the
 * activity_personal_avatar layout resource matching ActivityPersonalAvatarBinding, and white for
 * the status bar color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityPersonalAvatarBinding;
import com.zenremex.easypay.ui.viewmodel.PersonalAvatarViewModel;

/**
 * 个人-头像详情
 */
public class PersonalAvatarActivity extends BaseActivity<ActivityPersonalAvatarBinding, PersonalAvatarViewModel>{


    @Override
    protected PersonalAvatarViewModel initMVVMViewModel() {
        return new PersonalAvatarViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_personal_avatar;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
