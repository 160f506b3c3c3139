package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentShareBinding;
import com.zenremex.easypay.ui.viewmodel.ShareViewModel;

/**
 * The open moments list; its logic lives in ShareViewModel.
 */
public class ShareFragment extends BaseFragment<FragmentShareBinding, ShareViewModel> {

    @Override
    protected ShareViewModel initViewModel() {
        return new ShareViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_share;
    }
}
