/*
 * Pairs AddC2CBankCardViewModel with the activity_add_c2_c_bank_card layout through three
 * BaseActivity overrides. The view model is built with this activity as its argument, and
 * getStatusColor returns the white color id.
 */
package com.zenremex.easypay.c2c.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.c2c.ui.viewmodel.AddC2CBankCardViewModel;
import com.zenremex.easypay.databinding.ActivityAddC2CBankCardBinding;

public class AddC2CBankCardActivity extends BaseActivity<ActivityAddC2CBankCardBinding, AddC2CBankCardViewModel> {
    @Override
    protected AddC2CBankCardViewModel initMVVMViewModel() {
        return new AddC2CBankCardViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_add_c2_c_bank_card;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
