/*
 * Wires a CashBankViewModel, constructed with this fragment, to the fragment_cash_bank layout
 * through BaseFragment; initView runs the base setup and then shows the normal view straight away,
 * with no logic of its own.
 */
package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentCashBankBinding;
import com.zenremex.easypay.ui.viewmodel.CashBankViewModel;

/**
 * @Describe 提现-银行支付
 *
 */

public class CashBankFragment extends BaseFragment<FragmentCashBankBinding, CashBankViewModel> {
    @Override
    protected CashBankViewModel initViewModel() {
        return new CashBankViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_cash_bank;
    }
}
