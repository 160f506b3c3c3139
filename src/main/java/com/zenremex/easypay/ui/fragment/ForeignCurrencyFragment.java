/*
 * Connects a ForeignCurrencyViewModel to the fragment_foreign_currency layout through
 * BaseFragment, passing it an int limit that the one-argument constructor stores in the fragment's
 * arguments; initView runs the base setup and then shows the normal view.
 */
package com.zenremex.easypay.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentForeignCurrencyBinding;
import com.zenremex.easypay.ui.viewmodel.ForeignCurrencyViewModel;

public class ForeignCurrencyFragment extends BaseFragment<FragmentForeignCurrencyBinding, ForeignCurrencyViewModel> {

    public ForeignCurrencyFragment() {
    }

    public ForeignCurrencyFragment(int limit) {
        // Kept in the arguments, so a fragment that the system re-creates through the no-argument
        // constructor has the same limit.
        Bundle arguments = new Bundle();
        arguments.putInt("limit", limit);
        setArguments(arguments);
    }

    @Override
    protected ForeignCurrencyViewModel initViewModel() {
        // requireArguments throws IllegalStateException when no arguments are set, so a fragment
        // built with the no-argument constructor and no setArguments call fails here; an absent
        // "limit" key yields 0.
        return new ForeignCurrencyViewModel(this, requireArguments().getInt("limit"));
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
