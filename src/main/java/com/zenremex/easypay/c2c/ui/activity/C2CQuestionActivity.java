package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CQuestionViewModel;
import com.zenremex.easypay.databinding.ActivityC2CQuestionBinding;

public class C2CQuestionActivity extends BaseActivity<ActivityC2CQuestionBinding, C2CQuestionViewModel> {
    @Override
    protected C2CQuestionViewModel initMVVMViewModel() {
        return new C2CQuestionViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_question;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
