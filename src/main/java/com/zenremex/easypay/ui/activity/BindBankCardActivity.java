package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityBindBankCardBinding;
import com.zenremex.easypay.ui.viewmodel.BindBankCardViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * BindBankCardViewModel.
 */
public class BindBankCardActivity extends BaseActivity<ActivityBindBankCardBinding, BindBankCardViewModel> {

    @Override
    protected BindBankCardViewModel initMVVMViewModel() {
        return new BindBankCardViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
