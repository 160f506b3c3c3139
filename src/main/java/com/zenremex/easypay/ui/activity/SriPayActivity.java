/*
 * Binds the sri-pay layout to a SriPayViewModel through BaseActivity hooks, holding no state and
 * returning a constant from each hook.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySriPayBinding;
import com.zenremex.easypay.ui.viewmodel.SriPayViewModel;

public class SriPayActivity extends BaseActivity<ActivitySriPayBinding, SriPayViewModel> {

    @Override
    protected SriPayViewModel initMVVMViewModel() {
        return new SriPayViewModel(this);
    }

    @Override
    protected int getContentResId() {
        // Layout resource id given as this screen's content.
        return R.layout.activity_sri_pay;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
