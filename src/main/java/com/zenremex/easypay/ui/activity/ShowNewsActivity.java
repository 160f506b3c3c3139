/*
 * Binds the show-news layout to a ShowNewsViewModel via BaseActivity hooks, adding no fields and
 * returning a constant from each hook.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityShowNewsBinding;
import com.zenremex.easypay.ui.viewmodel.ShowNewsViewModel;

public class ShowNewsActivity extends BaseActivity<ActivityShowNewsBinding, ShowNewsViewModel> {

    @Override
    protected ShowNewsViewModel initMVVMViewModel() {
        // Constructed with this activity as its argument.
        return new ShowNewsViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_show_news;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
