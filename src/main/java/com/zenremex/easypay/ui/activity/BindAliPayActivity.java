package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityBindAlipayBinding;
import com.zenremex.easypay.ui.viewmodel.BindAliPayViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * BindAliPayViewModel.
 */
public class BindAliPayActivity extends BaseActivity<ActivityBindAlipayBinding, BindAliPayViewModel> {

    @Override
    protected BindAliPayViewModel initMVVMViewModel() {
        return new BindAliPayViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_bind_alipay;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
