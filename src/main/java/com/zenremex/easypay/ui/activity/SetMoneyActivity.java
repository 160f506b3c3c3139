/*
 * Binds the set-money layout to a SetMoneyViewModel through BaseActivity hooks, holding no state
 * and returning a constant from each hook.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySetMoneyBinding;
import com.zenremex.easypay.ui.viewmodel.SetMoneyViewModel;

public class SetMoneyActivity extends BaseActivity<ActivitySetMoneyBinding, SetMoneyViewModel> {

    @Override
    protected SetMoneyViewModel initMVVMViewModel() {
        return new SetMoneyViewModel(this);
    }


    @Override
    protected int getContentResId() {
        // Resource id of the set-money layout used as this screen's content.
        return R.layout.activity_set_money;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
