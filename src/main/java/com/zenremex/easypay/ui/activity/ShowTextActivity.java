package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityShowTextBinding;
import com.zenremex.easypay.ui.viewmodel.ShowTextViewModel;

/**
 * Thin shell around ShowTextViewModel; this class supplies only the view model, the layout and a
 * white status bar.
 */
public class ShowTextActivity extends BaseActivity<ActivityShowTextBinding, ShowTextViewModel> {

    @Override
    protected ShowTextViewModel initMVVMViewModel() {
        return new ShowTextViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_show_text;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
