/*
 * BaseActivity subclass whose only overrides return a new RecommendPeopleViewModel tied to this
 * activity, the activity_recommend_people layout bound through ActivityRecommendPeopleBinding, and
 * a white status bar color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityRecommendPeopleBinding;
import com.zenremex.easypay.ui.viewmodel.RecommendPeopleViewModel;

/**
 * 可能认识的人
 */
public class RecommendPeopleActivity extends BaseActivity<ActivityRecommendPeopleBinding, RecommendPeopleViewModel>{


    @Override
    protected RecommendPeopleViewModel initMVVMViewModel() {
        return new RecommendPeopleViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_recommend_people;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
