/*
 * No logic beyond its hooks: BaseActivity receives a NewsViewModel given this activity, the
 * activity_news layout matching ActivityNewsBinding, and a white status bar color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityNewsBinding;
import com.zenremex.easypay.ui.viewmodel.NewsViewModel;

/**
 * 动态界面
 */
public class NewsActivity extends BaseActivity<ActivityNewsBinding, NewsViewModel>{


    @Override
    protected NewsViewModel initMVVMViewModel() {
        return new NewsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_news;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
