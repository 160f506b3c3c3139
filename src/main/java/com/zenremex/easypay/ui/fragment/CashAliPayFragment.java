/*
 * Gives BaseFragment a CashAliPayViewModel bound to this fragment and the fragment_cash_ali_pay
 * layout; after the base initView, showNormalView displays the content directly, and all further
 * behavior lives in the view model and layout.
 */
package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentCashAliPayBinding;
import com.zenremex.easypay.ui.viewmodel.CashAliPayViewModel;

/**
 * @Describe 提现-阿里支付
 *
 */

public class CashAliPayFragment extends BaseFragment<FragmentCashAliPayBinding, CashAliPayViewModel> {
    @Override
    protected CashAliPayViewModel initViewModel() {
        return new CashAliPayViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_cash_ali_pay;
    }
}
