package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CEvaluationListViewModel;
import com.zenremex.easypay.databinding.ActivityC2CEvaluationListBinding;

public class C2CEvaluationListActivity extends BaseActivity<ActivityC2CEvaluationListBinding, C2CEvaluationListViewModel> {
    @Override
    protected C2CEvaluationListViewModel initMVVMViewModel() {
        return new C2CEvaluationListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2_c_evaluation_list;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
