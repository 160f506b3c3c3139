package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentForeignCurrencyBinding;
import com.zenremex.easypay.ui.viewmodel.ForeignCurrencyViewModel;

public class ForeignCurrencyFragment extends BaseFragment<FragmentForeignCurrencyBinding, ForeignCurrencyViewModel> {

    /**
     * Passed to the view model. It stays 0 when the fragment is built, or recreated by the system,
     * through the no-argument constructor.
     */
    private int limit;
    public ForeignCurrencyFragment() {
    }

    public ForeignCurrencyFragment(int limit) {
        this.limit = limit;
    }

    @Override
    protected ForeignCurrencyViewModel initViewModel() {
        // limit must already be set here, so the value comes only from the constructor.
        return new ForeignCurrencyViewModel(this, limit);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_foreign_currency;
    }
}
