/*
 * Binds the transaction-history layout to a TransactionHistoryViewModel through BaseActivity
 * hooks; the activity keeps no state and every hook returns a fixed value.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityTransactionHistoryBinding;
import com.zenremex.easypay.ui.viewmodel.TransactionHistoryViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class TransactionHistoryActivity extends BaseActivity<ActivityTransactionHistoryBinding, TransactionHistoryViewModel> {

    @Override
    protected BaseMVVMViewModel initMVVMViewModel() {
        return new TransactionHistoryViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_transaction_history;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
