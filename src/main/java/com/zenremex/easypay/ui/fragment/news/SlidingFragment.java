package com.zenremex.easypay.ui.fragment.news;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentSlidingBinding;
import com.zenremex.easypay.ui.viewmodel.SlidingViewModel;

/**
 * The news channel tabs and pages; their logic lives in SlidingViewModel.
 */
public class SlidingFragment extends BaseFragment<FragmentSlidingBinding, SlidingViewModel> {

    @Override
    protected SlidingViewModel initViewModel() {
        return new SlidingViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_sliding;
    }
}
