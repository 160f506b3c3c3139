/*
 * Its three overrides give BaseActivity a PayModelViewModel built with this activity, the
 * activity_pay_model layout id, and the white status bar color; the class holds no state.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityPayModelBinding;
import com.zenremex.easypay.ui.viewmodel.PayModelViewModel;

public class PayModelActivity extends BaseActivity<ActivityPayModelBinding, PayModelViewModel>{


    @Override
    protected PayModelViewModel initMVVMViewModel() {
        return new PayModelViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_pay_model;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
