/*
 * Binds the set-up layout to a SetUpViewModel through BaseActivity hooks; nothing is stored here
 * and each hook returns a fixed value.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySetUpBinding;
import com.zenremex.easypay.ui.viewmodel.SetUpViewModel;

public class SetUpActivity extends BaseActivity<ActivitySetUpBinding, SetUpViewModel>{


    @Override
    protected SetUpViewModel initMVVMViewModel() {
        return new SetUpViewModel(this);
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_set_up;
    }

    @Override
    public int getStatusColor() {
        // Color resource id for the status color hook.
        return R.color.white;
    }

}
