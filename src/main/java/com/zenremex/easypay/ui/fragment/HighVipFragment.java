/*
 * Wires a HighVipViewModel created with this fragment to the fragment_high_vip layout via
 * BaseFragment; initView runs the base setup and then shows the normal view at once, without any
 * loading step of its own.
 */
package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentHighVipBinding;
import com.zenremex.easypay.ui.viewmodel.HighVipViewModel;

public class HighVipFragment extends BaseFragment<FragmentHighVipBinding, HighVipViewModel> {

    @Override
    protected HighVipViewModel initViewModel() {
        return new HighVipViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_high_vip;
    }
}
