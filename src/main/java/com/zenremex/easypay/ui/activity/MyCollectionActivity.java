/*
 * Gives BaseActivity three values and nothing else: a fresh MyCollectionViewModel constructed with
 * this activity, the activity_my_collection layout that generates ActivityMyCollectionBinding, and
 * the white color resource for the status bar.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityMyCollectionBinding;
import com.zenremex.easypay.ui.viewmodel.MyCollectionViewModel;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseActivity<ActivityMyCollectionBinding, MyCollectionViewModel>{


    @Override
    protected MyCollectionViewModel initMVVMViewModel() {
        return new MyCollectionViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
