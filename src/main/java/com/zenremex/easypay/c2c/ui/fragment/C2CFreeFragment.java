/*
 * Fragment that inflates fragment_c2c_free and keeps the C2CFreeViewModel it creates in a field,
 * so other code can reach it through getC2CFreeViewModel.
 */
package com.zenremex.easypay.c2c.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CFreeViewModel;
import com.zenremex.easypay.databinding.FragmentC2cFreeBinding;

public class C2CFreeFragment extends BaseFragment<FragmentC2cFreeBinding, C2CFreeViewModel> {
    @Override
    protected C2CFreeViewModel initViewModel() {
        c2CFreeViewModel = new C2CFreeViewModel(this);
        return c2CFreeViewModel;
    }

    /**
     * Returns null until initViewModel has run.
     */
    public C2CFreeViewModel getC2CFreeViewModel() {
        return c2CFreeViewModel;
    }

    /**
     * Set only by initViewModel; it is package-private, so classes in the same package can read it
     * directly.
     */
    C2CFreeViewModel c2CFreeViewModel;

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_c2c_free;
    }

}
